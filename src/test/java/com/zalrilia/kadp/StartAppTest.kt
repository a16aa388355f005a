/*
 * Checks that a fresh start of the app lands on the login screen. Screen.text lists each shown
 * view as "id: text", with an empty field's hint in parentheses, so the asserted lines mean two
 * empty fields and a LOGIN button.
 */
package com.zalrilia.kadp

import com.zalrilia.kadp.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @After
    fun tearDown() {
        // Stops Koin after each test so that the next test's application can start its own
        // context.
        stopKoin()
    }

    @Test
    fun startsOnTheLoginScreen() {
        val activity = Screen.launch()
        assertEquals(LoginActivity::class.java, activity.javaClass)
        val screen = Screen.text(activity)
        assertTrue(screen, screen.contains("user_name: (User Name)"))
        assertTrue(screen, screen.contains("password: (Password)"))
        assertTrue(screen, screen.contains("login_btn: LOGIN"))
    }
}
