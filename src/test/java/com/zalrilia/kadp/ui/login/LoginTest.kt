/*
 * Robolectric tests of signing in against the test server, which is started before each test.
 * Correct credentials must do all of the following: save the full name, facility category and
 * token in Prefs, store the user's roles, finish the login screen and open the dashboard showing
 * the name. A wrong password must keep the login screen open, show the server's message as a toast
 * and save no token. A token already saved must open the dashboard at launch.
 */
package com.zalrilia.kadp.ui.login

import android.widget.TextView
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.Db
import com.zalrilia.kadp.R
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.rows
import com.zalrilia.kadp.ui.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rightCredentialsKeepTheSessionAndOpenTheDashboard() {
        val activity = Screen.logIn()
        // The login screen finishes itself once the dashboard is started; Screen.follow then
        // reaches the new activity.
        assertTrue(activity.isFinishing)
        assertEquals("Ayesha Khan", Prefs.getString(AppConstant.fullName, ""))
        assertEquals("BHU", Prefs.getString(AppConstant.HFCategory, ""))
        assertTrue(Prefs.getString(AppConstant.TOKEN, "").isNotEmpty())
        // The roles are stored in the order the server sent them.
        assertEquals(listOf("Vaccinator", "Surveyor"), Db.get().rolesDao().findAll().rows().map { it.name })

        val dashboard = Screen.follow(activity)
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        assertEquals("Ayesha Khan", dashboard.findViewById<TextView>(R.id.full_name).text.toString())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = Screen.logIn(password = "wrong")
        assertFalse(activity.isFinishing)
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())
        // The default "" coming back means no token was saved.
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
    }

    @Test
    fun savedSessionOpensTheDashboardStraightAway() {
        Prefs.putString(AppConstant.TOKEN, "saved")
        // Only a token is set, with no name or roles, yet launching still lands on the dashboard.
        assertEquals(DashboardActivity::class.java, Screen.launch().javaClass)
    }
}
