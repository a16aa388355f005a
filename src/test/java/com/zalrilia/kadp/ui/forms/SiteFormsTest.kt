/*
 * Robolectric tests of the view models behind the site monitoring forms and of two of their
 * data-binding layouts. The first test stores users, tehsils and UCs of two district codes. Each
 * of three view models taken from Koin must then find only the rows of district 035002. loaded()
 * turns a paged LiveData into a list by observing it until a value arrives. The second test runs
 * FixedSiteViewModel's tehsil fetch against the test server, then against a port with no server.
 * The last two inflate layouts through their generated bindings and check that the model is set
 * and each named view is found.
 */
package com.zalrilia.kadp.ui.forms

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ozoned.customerapp.Utils.progressDialog
import com.zalrilia.kadp.Db
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.data.db.entity.User
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.data.remote.domain.TahsilModel.TahsilModelData
import com.zalrilia.kadp.data.remote.domain.UCModel.UCModelData
import com.zalrilia.kadp.databinding.SiatransitSiteMonitoringBinding
import com.zalrilia.kadp.databinding.SupervisorMonitoringFormBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SiteFormsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The first value delivered is returned, even an empty list, since settle waits only for a
     * non-null one.
     */
    private fun <T> LiveData<PagedList<T>>.loaded(): List<T> {
        var list: List<T>? = null
        observeForever { list = it }
        Screen.settle { list != null }
        return list!!
    }

    @Test
    fun siteFormsLookUpTheStoredRowsOfOneDistrict() {
        Db.get().userDao().insert(User(1, "ayesha"))
        // North and UC-1 belong to 035002; East and UC-2 belong to 035003 and must not appear in
        // any lookup.
        Db.get().tahsilDao().insertAll(listOf(TahsilModelData(1, "North", "035002"), TahsilModelData(2, "East", "035003")))
        Db.get().ucDao().insertAll(listOf(UCModelData(1, "UC-1", "North", "035002"), UCModelData(2, "UC-2", "East", "035003")))
        val koin = GlobalContext.get()
        val lookups = listOf(
            koin.get<FixedSiteViewModel>().run { Triple(getUser(), getTahsilList("035002", ""), getUCList("035002", "")) },
            koin.get<TeamMonitoringViewModel>().run { Triple(getUser(), getTahsilList("035002", ""), getUCList("035002", "")) },
            koin.get<TransitSiteViewModel>().run { Triple(getUser(), getTahsilList("035002", ""), getUCList("035002", "")) },
        )
        // Each Triple holds one view model's user, tehsil and UC lookups, checked in that order.
        for ((users, tahsils, ucs) in lookups) {
            assertEquals(listOf("ayesha"), users.loaded().map { it.name })
            assertEquals(listOf("North"), tahsils.loaded().map { it.name })
            assertEquals(listOf("UC-1"), ucs.loaded().map { it.name })
        }
    }

    @Test
    fun getTahsilsFetchesTheTehsilsOfDistrict035002() {
        TestServer.start()
        val activity = Screen.launch()
        val viewModel = GlobalContext.get().get<FixedSiteViewModel>()
        var event: Pair<String, Int>? = null
        viewModel.uiEventLiveData.observeForever { event = it }
        // The fetch reports through uiEventLiveData, so the test waits for the first event before
        // reading tahsilList.
        viewModel.getTahsils(activity.progressDialog("Please Wait...", ""))
        Screen.settle { event != null }
        assertEquals("1" to 1, event)
        // These are the test server's tehsils for the district, in the order the server sends
        // them.
        assertEquals(listOf("Tehsil North", "Tehsil South"), viewModel.tahsilList.map { it.name })

        // With no server to answer, the progress dialog still goes away.
        val unreachable = Retrofit.Builder().baseUrl("http://localhost:1/").addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(SearchAPI::class.java)
        // Built by hand so that only the API differs; the DAOs are the same database's.
        FixedSiteViewModel(unreachable, Db.get().userDao(), Db.get().ucDao(), Db.get().tahsilDao())
            .getTahsils(activity.progressDialog("Please Wait...", ""))
        // The dialog just shown by getTahsils is captured now, before a later dialog could become
        // the latest.
        val progress = ShadowDialog.getLatestDialog()
        Screen.settle { !progress.isShowing }
        assertFalse(progress.isShowing)
    }

    @Test
    fun supervisorFormBindsItsViewsAndModel() {
        val activity = Screen.launch()
        val binding = SupervisorMonitoringFormBinding.inflate(activity.layoutInflater)
        // This model is built directly, with no arguments, unlike the Koin-provided ones.
        val viewModel = SuperviorViewModel()
        binding.setVm(viewModel)
        assertSame(viewModel, binding.vm)
        // A null here means the layout has no view with that id, or the binding did not map it.
        listOf(binding.backButtonCustom, binding.dayOfWork, binding.district, binding.tehsil, binding.uc, binding.timeLayout,
            binding.superviosrName, binding.etSocioEconiocSatus, binding.supervisorAgency, binding.nextBtn).forEach { assertNotNull(it) }
    }

    @Test
    fun transitSiteFormBindsItsViewsAndModel() {
        val activity = Screen.launch()
        val binding = SiatransitSiteMonitoringBinding.inflate(activity.layoutInflater)
        val viewModel = GlobalContext.get().get<TransitSiteViewModel>()
        binding.setVm(viewModel)
        assertSame(viewModel, binding.vm)
        listOf(binding.backButtonCustom, binding.date, binding.inData, binding.timeLayout, binding.name, binding.designation,
            binding.postName, binding.typeOfPost, binding.noOfTimeVisit, binding.btSubmit).forEach { assertNotNull(it) }
    }
}
