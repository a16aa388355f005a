/*
 * Robolectric tests of the screen that lists a week's categories. Each test reaches the list in
 * one of two ways: by logging in against the test server, or by launching offline with a saved
 * token and week id. It then checks what the list shows and where a tap leads. frame() reads the
 * fragment currently in R.id.frame, and categories() reads the rows of the category recycler.
 * Checks on categories first wait with Screen.settle until the expected rows are laid out. The
 * test server is started before each test, and the global Koin context is dropped after it.
 */
package com.zalrilia.kadp.ui.forms

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.Db
import com.zalrilia.kadp.R
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.ui.customIndicators.CustomIndicatorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HouseHoldFormTest {
    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun Activity.frame() = (this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame)

    private fun Activity.categories(): List<String> {
        val list = findViewById<RecyclerView>(R.id.catagory_recycler) ?: return emptyList()
        // Only the rows laid out as children are read, each cast to TextView. A recycler that is
        // not on screen gives an empty list instead of failing.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Logs in and opens the household form of the first week. */
    private fun openOnline(): Activity {
        val dashboard = Screen.follow(Screen.logIn())
        // Prefs gives 0 when no week id is saved, so this waits until the sign-in has stored a
        // real one before the week button is tapped.
        Screen.settle { Prefs.getInt(AppConstant.WEEKID, 0) != 0 }
        dashboard.findViewById<View>(R.id.week_btn).performClick()
        Screen.settle { dashboard.categories().size == 2 }
        return dashboard
    }

    @Test
    fun onlineListsTheCategoriesOfTheWeek() {
        val dashboard = openOnline()
        assertEquals(listOf("Immunization", "Nutrition"), dashboard.categories())
        // The list fragment got week 12 as its argument, the week the stored category below also
        // belongs to.
        assertEquals(12, dashboard.frame()!!.requireArguments().getInt("weekid"))
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.toolbar).visibility)

        // A category stored while the list shows is listed once, and a tap opens one form.
        Db.get().categoryDao().insertAll(listOf(CategoryModel.Category(4, "Maternal health", 12)))
        // The new category for week 12 reaches the showing list without another tap, so the test
        // waits for a third row.
        Screen.settle { dashboard.categories().size == 3 }
        Screen.quiet(dashboard)
        assertEquals(listOf("Immunization", "Nutrition", "Maternal health"), dashboard.categories())
        // Row 0 is "Immunization"; the tap should add exactly one form on top of the list.
        Screen.tapRow(dashboard.findViewById(R.id.catagory_recycler), 0)
        assertEquals(2, (dashboard as AppCompatActivity).supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun offlineListsTheStoredCategoriesOrSaysThereAreNone() {
        Screen.goOffline()
        Prefs.putString(AppConstant.TOKEN, "saved")
        // With week 11 saved, only categories of week 11 may be listed. The database has none yet,
        // so the first tap ends in the toast.
        Prefs.putInt(AppConstant.WEEKID, 11)
        val dashboard = Screen.launch()
        dashboard.findViewById<View>(R.id.week_btn).performClick()
        Screen.settle { ShadowToast.shownToastCount() > 0 }
        assertEquals("No Category Found", ShadowToast.getTextOfLatestToast())

        // The test goes back to the dashboard before storing categories and tapping the week
        // button again.
        dashboard.onBackPressed()
        Db.get().categoryDao().insertAll(listOf(CategoryModel.Category(3, "Water and Sanitation", 11), CategoryModel.Category(1, "Immunization", 12)))
        dashboard.findViewById<View>(R.id.week_btn).performClick()
        Screen.settle { dashboard.categories().isNotEmpty() }
        // Of the two stored rows, only category 3 belongs to week 11; category 1 of week 12 is
        // filtered out.
        assertEquals(listOf("Water and Sanitation"), dashboard.categories())
    }

    @Test
    fun aCategoryOpensItsIndicatorFormAndBackReturnsToTheSameList() {
        val dashboard = openOnline()
        val list = dashboard.frame()!!.requireView()
        // Row 1 is "Nutrition", which opens its form with category id 2.
        Screen.tapRow(dashboard.findViewById(R.id.catagory_recycler), 1)
        val form = dashboard.frame() as CustomIndicatorFragment
        assertEquals(2, form.requireArguments().getInt("category_id"))

        form.requireView().findViewById<View>(R.id.back_button_custom).performClick()
        // The form's back button asks for confirmation in a SweetAlertDialog, and the confirm
        // button leaves the form.
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Screen.settle { dashboard.frame() is HouseHoldFormFragment }
        // The same view object proves the list fragment kept its view instead of building a new
        // one on return.
        assertSame(list, dashboard.frame()!!.requireView())
        assertEquals(listOf("Immunization", "Nutrition"), dashboard.categories())
    }
}
