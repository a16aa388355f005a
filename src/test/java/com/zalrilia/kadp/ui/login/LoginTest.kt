package com.zalrilia.kadp.ui.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.paging.PagedList
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.R
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.data.db.AppDatabase
import com.zalrilia.kadp.ui.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import androidx.paging.LivePagedListBuilder

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun logIn(password: String): LoginActivity {
        val activity = Screen.launch() as LoginActivity
        activity.findViewById<EditText>(R.id.user_name).setText("ayesha")
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<Button>(R.id.login_btn).performClick()
        Screen.settle({ activity.isFinishing || ShadowToast.shownToastCount() > 0 })
        return activity
    }

    @Test
    fun rightCredentialsKeepTheSessionAndOpenTheDashboard() {
        val activity = logIn("ayesha123")
        assertTrue(activity.isFinishing)
        assertEquals("Ayesha Khan", Prefs.getString(AppConstant.fullName, ""))
        assertEquals("BHU", Prefs.getString(AppConstant.HFCategory, ""))
        assertTrue(Prefs.getString(AppConstant.TOKEN, "").isNotEmpty())
        val db = GlobalContext.get().get<AppDatabase>()
        val roles = LivePagedListBuilder(db.rolesDao().findAll(), 10).build()
        var stored: PagedList<UserRoles>? = null
        roles.observeForever { stored = it }
        Screen.settle({ stored != null })
        assertEquals(listOf("Vaccinator", "Surveyor"), stored!!.map { it.name })

        val dashboard = Screen.follow(activity)
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        assertEquals("Ayesha Khan", dashboard.findViewById<TextView>(R.id.full_name).text.toString())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = logIn("wrong")
        assertFalse(activity.isFinishing)
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
    }

    @Test
    fun savedSessionOpensTheDashboardStraightAway() {
        Prefs.putString(AppConstant.TOKEN, "saved")
        assertEquals(DashboardActivity::class.java, Screen.launch().javaClass)
    }
}
