/*
 * Loads dashboard data from the server and the local database: weeks, the indicator set with its
 * options, saved forms and roles. Network calls go through with(), so their success and error
 * handlers run on the main thread, and each subscription is handed to addToDisposable. Results
 * reach the screen through uiEventLiveData or as LiveData paged lists with a page size of 50000.
 */
package com.zalrilia.kadp.ui.dashboard

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.paging.LivePagedListBuilder
import com.kaopiz.kprogresshud.KProgressHUD
import com.zalrilia.kadp.core.BaseViewModel
import com.zalrilia.kadp.data.db.dao.FormSubmitDao
import com.zalrilia.kadp.data.db.dao.IndicatorDao
import com.zalrilia.kadp.data.db.dao.OptionsDao
import com.zalrilia.kadp.data.db.dao.RolesDao
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.extension.with
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.util.SingleLiveData

class DashboardViewModel(
    private val api: SearchAPI,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val formSubmitDao: FormSubmitDao,
    private val rolesDao: RolesDao
) : BaseViewModel() {

    /**
     * Sends 1 once the indicator set is stored and 3 once the weeks have loaded.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    /**
     * Starts as an empty WeekModel and is replaced when getWeeks succeeds, so it should be read
     * after the weeks event.
     */
    var weeksList = WeekModel()

    fun getWeeks(context: Context) {
        addToDisposable(api.getWeeks().with().subscribe({
            weeksList = it
            uiEventLiveData.value = "weeks" to 3
        }, {
            Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
        }))
    }

    /**
     * The downloaded indicators, their sub-indicators and all their options replace the stored
     * ones, so the forms work offline.
     */
    fun getFields(progress: KProgressHUD) {
        progress.show()
        addToDisposable(api.getFields().with().subscribe({
            // Both tables are emptied before inserting, so a response with a null res leaves no
            // indicators or options stored.
            indicatorDao.deleteall()
            optionsDao.deleteall()
            // Each top-level indicator is inserted, followed by its sub-indicators. For example,
            // an indicator with two sub-indicators yields three indicator rows, plus one option
            // row for each option of each of them.
            it.res?.forEach { indicator ->
                (listOf(indicator) + indicator.subIndicatorListDTOs.orEmpty()).forEach { item ->
                    indicatorDao.insert(item)
                    item.optionList?.forEach { option -> optionsDao.insert(option) }
                }
            }
            progress.dismiss()
            uiEventLiveData.value = "fields" to 1
        }, {
            progress.dismiss()
            Log.d("Error", it.toString())
        }))
    }

    /**
     * false: the forms still to sync; true: every saved form.
     */
    fun getSyncForm(all: Boolean) =
        LivePagedListBuilder(if (all) formSubmitDao.findAll() else formSubmitDao.getFormBySync(false), 50000).build()

    /**
     * A form the server accepts is marked synced.
     */
    fun saveForm(token: String, progress: KProgressHUD, form: FormSubmitModel, context: Context) {
        progress.show()
        addToDisposable(api.saveForm(token, form).with().subscribe({
            // form.id!! throws if the form has no id. The update runs only after the server
            // accepts the form, so a failed upload leaves the form unsynced for
            // getSyncForm(false).
            formSubmitDao.update(true, form.id!!)
            progress.dismiss()
        }, {
            progress.dismiss()
            Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
        }))
    }

    fun getRoles() = LivePagedListBuilder(rolesDao.findAll(), 50000).build()
}
