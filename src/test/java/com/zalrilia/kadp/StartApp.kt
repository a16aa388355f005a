package com.zalrilia.kadp

import android.view.View
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Starts the app as Android would and prints what its screen shows (README: "Start the app").
 * -Dsteps="user_name=ayesha;password=ayesha123;login_btn" types into (id=text) or taps (id) the
 * views named (the first, where rows share an id), printing the screen after each step. The app's files are kept in target/app-data
 * from one start to the next, as a phone keeps them; delete that folder for a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.KeptDataApplication::class)
class StartApp {
    class KeptDataApplication : KadpApplication() {
        override fun onCreate() {
            if (kept.exists()) kept.copyRecursively(dataDir, overwrite = true)
            super.onCreate()
        }
    }

    @Test
    fun start() {
        var activity = Screen.launch()
        var screen = Screen.quiet(activity)
        println(screen)
        System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
            val id = activity.resources.getIdentifier(step.substringBefore("="), "id", activity.packageName)
            val view = activity.findViewById<View>(id)
            if ("=" in step) (view as EditText).setText(step.substringAfter("=")) else Screen.tap(view)
            Screen.settle { activity.isFinishing || Screen.text(activity) != screen }
            activity = Screen.follow(activity)
            screen = Screen.quiet(activity)
            println("\n> $step\n$screen")
        }
        activity.applicationContext.dataDir.copyRecursively(kept, overwrite = true)
    }

    companion object {
        private val kept = File("target/app-data")
    }
}
