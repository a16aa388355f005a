package com.zalrilia.kadp

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app as Android would: the manifest's launcher activity first, then the activities it
 * starts; and reads the screen back as text.
 */
object Screen {
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return follow(Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, main.setClassName(context, launcher.name)).setup().get())
    }

    /** The phone loses its network. */
    fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /** Logs in on the login screen the app opens with; the activity comes back once it has an answer. */
    fun logIn(userName: String = "ayesha", password: String = "ayesha123"): Activity {
        val activity = launch()
        activity.findViewById<EditText>(R.id.user_name).setText(userName)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.login_btn).performClick()
        settle { activity.isFinishing || ShadowToast.shownToastCount() > 0 }
        return activity
    }

    /** The activity on top once the app has started whatever the given one started. */
    fun follow(activity: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        // The system's own screens, such as the permission dialog, are not the app's to open.
        val component = next.component ?: return activity
        return follow(Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, next).setup().get())
    }

    /** Runs the main looper until what the app does in the background has come back, or 10 s. */
    fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** The screen's text once it has stayed the same for a second, or after 10 s. */
    fun quiet(activity: Activity): String {
        var text = text(activity)
        var since = System.currentTimeMillis()
        settle {
            val now = text(activity)
            if (now != text) {
                text = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 1000
        }
        return text
    }

    /** Taps the middle of the view, as a finger would. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tapRow(list: RecyclerView, position: Int) = tap(list.findViewHolderForAdapterPosition(position)!!.itemView)

    /** Every text, hint and toast the user sees, one per line. */
    fun text(activity: Activity): String {
        val lines = mutableListOf("[${activity.javaClass.simpleName}]")
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) {
                val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id) + ": "
                val text = (view.transformationMethod?.getTransformation(view.text, view) ?: view.text).toString()
                if (text.isNotEmpty()) lines += id + text
                else if (view is EditText && view.hint != null) lines += "$id(${view.hint})"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowToast.getLatestToast()?.let { lines += "toast: " + ShadowToast.getTextOfLatestToast() }
        return lines.joinToString("\n")
    }
}
