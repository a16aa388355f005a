/*
 * Checks the dashboard after a login or with a saved session. It covers what the dashboard shows
 * from the week request, how its counters follow the saved and synced forms in Room, how a sync
 * uploads unsynced forms to TestServer, what stays at its default offline, and how the drawer
 * looks. saveForm writes a minimal form straight into Room, so counters and uploads can be
 * observed without using the form screen. TestServer is started before each test and Koin stopped
 * after it.
 */
package com.zalrilia.kadp.ui.dashboard

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.Db
import com.zalrilia.kadp.R
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.rows
import com.zalrilia.kadp.ui.forms.FormList
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.kadp.ui.forms.IndicatorAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each call inserts one unsynced week-12 form holding a single answer on indicator 101. That
     * answer text is what later finds the form among those the server kept.
     */
    private fun saveForm(children: String) = Db.get().formSubmitDao().insert(
        FormSubmitModel(
            FormId = 1, weekId = 12, isSync = false, createdAt = Date(),
            formList = arrayListOf(FormList(formsIndicatorDetailDTOs = arrayListOf(
                FormsIndicatorDetailDTO(formsIndicatorId = 101, indicatorAnswers = arrayListOf(IndicatorAnswer(answerDesc = children)))
            )))
        )
    )

    private fun openWithSavedSession(): Activity {
        // With a token stored, launch follows the app past the login screen to the dashboard
        // without a login request.
        Prefs.putString(AppConstant.TOKEN, "saved")
        return Screen.launch()
    }

    @Test
    fun showsTheFirstWeekAndReplacesTheStoredIndicatorSet() {
        // Stale rows stored before login must be gone afterwards, so the fetched set replaces
        // those tables instead of adding to them.
        Db.get().indicatorDao().insert(IndicatorModel(id = 999, indicatorName = "stale"))
        Db.get().optionsDao().insert(Option(9999, "stale"))
        val dashboard = Screen.follow(Screen.logIn())
        // Waits for more than one option, since the stale option alone already makes the table
        // non-empty.
        Screen.settle { Prefs.getInt(AppConstant.WEEKID, 0) != 0 && Db.get().optionsDao().findAll().rows().size > 1 }

        assertEquals("Ayesha Khan", dashboard.text(R.id.full_name))
        assertEquals("Week 12", dashboard.text(R.id.week_no))
        assertEquals("Household Survey, 14 to 20 December", dashboard.text(R.id.title_week))
        assertEquals(12, Prefs.getInt(AppConstant.WEEKID, 0))
        val indicators = Db.get().indicatorDao().findAll().rows()
        // Nine form indicators plus four sub-indicators; 201 hangs under 102, the form's dropdown
        // row.
        assertEquals((100..108).toSet() + (201..204), indicators.map { it.id }.toSet())
        assertEquals(102, indicators.single { it.id == 201 }.parentIndicatorId)
        assertEquals((1001..1009).toSet() + (2001..2005), Db.get().optionsDao().findAll().rows().map { it.id }.toSet())
    }

    @Test
    fun countersFollowTheSavedAndSyncedForms() {
        saveForm("1")
        saveForm("2")
        val dashboard = openWithSavedSession()
        Screen.settle { dashboard.text(R.id.form_to_sync) == "2" }
        assertEquals("2", dashboard.text(R.id.total_count))

        // update(true, 1) marks form 1 as synced: the unsynced counter drops to 1 while the total
        // stays at 2.
        Db.get().formSubmitDao().update(true, 1)
        Screen.settle { dashboard.text(R.id.form_to_sync) == "1" }
        assertEquals("1", dashboard.text(R.id.form_to_sync))
        assertEquals("2", dashboard.text(R.id.total_count))
    }

    @Test
    fun syncSendsEachUnsyncedFormAndMarksItSynced() {
        val dashboard = Screen.follow(Screen.logIn())
        // The nanoTime marker tells this run's uploads apart from forms the server kept from
        // earlier tests in the same JVM.
        val marker = System.nanoTime().toString()
        saveForm("$marker-1")
        saveForm("$marker-2")
        Screen.settle { dashboard.text(R.id.form_to_sync) == "2" }

        dashboard.findViewById<View>(R.id.sync_data).performClick()
        Screen.settle { dashboard.text(R.id.form_to_sync) == "0" }
        assertEquals("0", dashboard.text(R.id.form_to_sync))
        assertEquals("2", dashboard.text(R.id.total_count))
        // Both local forms are now marked synced, and the total still counts them.
        assertEquals(2, Db.get().formSubmitDao().getFormBySync(true).rows().size)
        val sent = TestServer.forms().map { it.asJsonObject }.filter { it.toString().contains(marker) }
        // Each upload carries the name of the user who logged in.
        assertEquals(listOf("ayesha", "ayesha"), sent.map { it["user"].asString })
        val answers = sent.map {
            // Takes the one answer of each upload: first house, first indicator, first answer.
            it["form"].asJsonObject["formsList"].asJsonArray[0].asJsonObject["formsIndicatorDetailDTOs"].asJsonArray[0]
                .asJsonObject["indicatorAnswers"].asJsonArray[0].asJsonObject["answerDesc"].asString
        }
        // Compared as a set, since the order in which the forms are sent is not asserted.
        assertEquals(setOf("$marker-1", "$marker-2"), answers.toSet())

        // A form saved after the tap waits for the next one.
        saveForm("$marker-3")
        // quiet waits until the screen has stopped changing for a second, so the count is read
        // only after any late work has shown.
        Screen.quiet(dashboard)
        assertEquals("1", dashboard.text(R.id.form_to_sync))
    }

    @Test
    fun offlineMakesNoRequestAndStillCounts() {
        // Clears the active network before launch, so the week request is never made. The labels
        // keep their defaults, WEEKID stays 0 and no indicators are stored, while the counters
        // still come from Room.
        Screen.goOffline()
        saveForm("1")
        val dashboard = openWithSavedSession()
        Screen.settle { dashboard.text(R.id.form_to_sync) == "1" }

        assertEquals("1", dashboard.text(R.id.total_count))
        assertEquals("Week", dashboard.text(R.id.week_no))
        assertEquals("Household Form", dashboard.text(R.id.title_week))
        assertEquals(0, Prefs.getInt(AppConstant.WEEKID, 0))
        assertTrue(Db.get().indicatorDao().findAll().rows().isEmpty())
    }

    @Test
    fun drawerListsTheMenuAndTheRolesThatLightUpWhilePressed() {
        val dashboard = Screen.follow(Screen.logIn())
        dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        val roles = dashboard.findViewById<RecyclerView>(R.id.roles)
        // Waits until the roles list has bound both roles.
        Screen.settle { roles.childCount == 2 }

        val menu = dashboard.findViewById<RecyclerView>(R.id.side_menu)
        assertEquals(listOf("Dashboard", "Household Form"), (0 until menu.childCount).map {
            menu.getChildAt(it).findViewById<TextView>(R.id.item_title).text.toString()
        })
        val role = roles.getChildAt(0)
        val title = role.findViewById<TextView>(R.id.title)
        assertEquals("Vaccinator", title.text.toString())
        // Pressing a role turns its title black, and releasing it turns the title white again.
        role.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(dashboard.getColor(R.color.black), title.currentTextColor)
        role.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(dashboard.getColor(R.color.white), title.currentTextColor)
    }
}
