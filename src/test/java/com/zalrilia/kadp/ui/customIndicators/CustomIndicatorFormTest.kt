/*
 * Drives the household immunization form as a worker would. Before each test, it logs in against
 * TestServer, waits until the week and the options are stored, presses the week button and opens
 * the first category, which puts a CustomIndicatorFragment in the dashboard's frame. The tests
 * then fill, inspect, add and submit houses through real widgets. They check the result through
 * the fragment's saveFormIndicator, one record per row; row 2's record also holds the
 * sub-indicator records of the four rows nested under its dropdown.
 */
package com.zalrilia.kadp.ui.customIndicators

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.rengwuxian.materialedittext.MaterialEditText
import com.zalrilia.kadp.Db
import com.zalrilia.kadp.R
import com.zalrilia.kadp.Screen
import com.zalrilia.kadp.TestServer
import com.zalrilia.kadp.rows
import com.zalrilia.kadp.ui.dashboard.MainDashboardFragment
import com.zalrilia.kadp.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.kadp.util.MultiSelectionSpinner.MultiSpinnerSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The 2000dp-high screen lets the list lay out every row at once. findViewHolderForAdapterPosition
 * gives null for positions that are not laid out, and row() would then throw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CustomIndicatorFormTest {
    /**
     * The activity that hosts the form; activities the form starts report their results back to
     * it.
     */
    private lateinit var dashboard: Activity
    private lateinit var form: CustomIndicatorFragment

    @Before
    fun openTheImmunizationForm() {
        // Runs before login so that the login and week requests have a server to reach. A later
        // start in the same JVM hits BindException, which TestServer ignores.
        TestServer.start()
        // logIn returns the login activity; follow moves on to the activity it started, which is
        // the one holding the form.
        dashboard = Screen.follow(Screen.logIn())
        // The week id and the options arrive in the background. Both are awaited before the week
        // button is pressed, so the form is opened only after they are stored.
        Screen.settle { Prefs.getInt(AppConstant.WEEKID, 0) != 0 && Db.get().optionsDao().findAll().rows().isNotEmpty() }
        dashboard.findViewById<View>(R.id.week_btn).performClick()
        // The category list must show two rows; row 0 is the one that opens this form.
        Screen.settle { dashboard.findViewById<RecyclerView>(R.id.catagory_recycler)?.childCount == 2 }
        Screen.tapRow(dashboard.findViewById(R.id.catagory_recycler), 0)
        // The tap puts the form into the frame container, so it is found by that id rather than by
        // a tag.
        form = (dashboard as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame) as CustomIndicatorFragment
        // Four sub-rows mean row 2 and its nested list have been bound, so later steps can reach
        // them.
        Screen.settle { subRows().size == 4 }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A getter, so each call looks the list up in the fragment's current view.
     */
    private val rows get() = form.requireView().findViewById<RecyclerView>(R.id.indicator_recycler_view)

    private fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView

    /** The sub-indicator rows under the dropdown (row 2): card number, card photo, doses on the card, card kept by. */
    private fun subRows(): List<View> {
        // Gives an empty list while row 2 or its nested list is not bound yet, instead of
        // throwing, so settle can keep polling it.
        val list = rows.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<RecyclerView>(R.id.rvSubIndicators) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the answer texts the fragment has recorded for the row at this position, one per
     * chosen value.
     */
    private fun answers(position: Int) = form.saveFormIndicator[position].indicatorAnswers!!.map { it!!.answerDesc }

    /**
     * Finds, in row 2's record, the sub-indicator with this id. single fails if that id is missing
     * or occurs twice.
     */
    private fun subAnswers(id: Int) =
        form.saveFormIndicator[2].subIndicatorDetailsDTOs!!.single { it!!.formsIndicatorId == id }!!.indicatorAnswers!!.map { it!!.answerDesc }

    /**
     * Opens the multi-select's alert dialog, ticks each given item position, then confirms with
     * the positive button.
     */
    private fun choose(list: View, vararg items: Int) {
        list.performClick()
        // A predicate that is always true makes settle idle the main looper once, which lets the
        // dialog show before it is read.
        Screen.settle { true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        items.forEach { shadowOf(dialog).clickOnItem(it) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * The form's prompts are SweetAlertDialogs; the cast fails if the latest dialog is of another
     * kind.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /** Answers every question of a house, as a worker would. */
    private fun answerHouse(children: String, card: String, choice: Int, vaccines: List<Int>) {
        (row(1).findViewById<LinearLayout>(R.id.edittext_layout).getChildAt(0) as LinearLayout).getChildAt(0).let { (it as EditText).setText(children) }
        // choice is a spinner position: 0 is the "Please Select Value*" prompt, 1 is "Yes" and 2
        // is "No".
        row(2).findViewById<Spinner>(R.id.dropdown).setSelection(choice)
        // A new dropdown answer rebinds the sub-rows, so the test waits for them before typing
        // into the first one.
        Screen.settle { subRows().size == 4 }
        val cardField = subRows()[0].findViewById<EditText>(R.id.Answer)
        // Focus goes in before the text and out after it, as with real typing, so the answer is
        // set the way a user's edit would set it.
        cardField.requestFocus()
        cardField.setText(card)
        cardField.clearFocus()
        // vaccines are item positions in the dialog. For example, listOf(0, 2) ticks the items
        // that later read back as "BCG" and "Measles".
        choose(row(3).findViewById(R.id.multipleItemSelectionSpinner), *vaccines.toIntArray())
        // Month index 11 is the twelfth month, because DatePicker counts months from 0. This is
        // why answers(4) is later checked for "Dec 01".
        row(4).findViewById<View>(R.id.date_picker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 1) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Screen.settle { true }
    }

    @Test
    fun rowsAreLaidOutByTypeWithTheirSubRowsAndOptions() {
        // The five top rows, in the fragment's model order; rows 0 to 4 below follow the same
        // positions.
        assertEquals(listOf(100, 101, 102, 103, 104), form.indicatormodel.map { it.id })
        assertEquals("Household", row(0).findViewById<TextView>(R.id.heading).text.toString())
        // Row 0 is a heading: it shows its text and hides the indicator part.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.main_indicater).visibility)

        // The number row builds its field inside edittext_layout, so the field is reached by child
        // index rather than by id.
        val field = (row(1).findViewById<LinearLayout>(R.id.edittext_layout).getChildAt(0) as LinearLayout).getChildAt(0) as MaterialEditText
        assertEquals("Number of children", field.hint.toString())
        // Setting "25" leaves the field empty; this pins the field's behaviour for that input.
        field.setText("25")
        assertEquals("", field.text.toString())

        val dropdown = row(2).findViewById<Spinner>(R.id.dropdown)
        assertEquals(View.VISIBLE, dropdown.visibility)
        // The prompt is the first item, so real answers start at spinner position 1.
        assertEquals(listOf("Please Select Value*", "Yes", "No"), (0 until dropdown.count).map { (dropdown.getItemAtPosition(it) as com.zalrilia.kadp.ui.dashboard.Option).label })
        assertEquals(listOf("Card number", "Card photo", "Doses on the card", "Card kept by"), subRows().map { it.findViewById<TextView>(R.id.medicine_name).text.toString() })
        assertEquals(View.VISIBLE, subRows()[0].findViewById<View>(R.id.Answer).visibility)
        // The card photo sub-row shows an image placeholder, not a text field.
        assertEquals(View.VISIBLE, subRows()[1].findViewById<View>(R.id.placeholder).visibility)

        assertEquals(View.GONE, row(1).findViewById<View>(R.id.answerRemarks).visibility)
        assertEquals(View.VISIBLE, row(3).findViewById<MultiSpinnerSearch>(R.id.multipleItemSelectionSpinner).visibility)
        assertEquals(View.VISIBLE, row(4).findViewById<View>(R.id.date_picker).visibility)
    }

    @Test
    fun everyAnswerReachesTheFormRecordAndAPickedImageShowsInItsRow() {
        // Picks "Yes" (position 1) and vaccine items 0 and 2, which the asserts below read back as
        // "BCG" and "Measles".
        answerHouse("3", "C-77", 1, listOf(0, 2))
        assertEquals(listOf("3"), answers(1))
        assertEquals(listOf("Yes"), answers(2))
        // Besides its label, the dropdown answer records the chosen option's id.
        assertEquals(listOf(1002), form.saveFormIndicator[2].indicatorAnswers!!.map { it!!.answerId })
        assertEquals(listOf("BCG", "Measles"), answers(3))
        assertEquals(1, answers(4).size)
        assertTrue(answers(4)[0]!!, answers(4)[0]!!.contains("Dec 01"))
        assertEquals(listOf("C-77"), subAnswers(201))

        // Sub-rows: a choice replaces the row's own earlier one and leaves its siblings alone.
        choose(subRows()[2].findViewById(R.id.multipleItemSelectionSpinner), 0, 1)
        // Choosing items 0 and 1 and then only item 0 must leave just "OPV" in sub-indicator 203,
        // which is checked below.
        choose(subRows()[2].findViewById(R.id.multipleItemSelectionSpinner), 0)
        // Another answer redraws the sub-rows with the card number still in its field.
        row(2).findViewById<Spinner>(R.id.dropdown).setSelection(2)
        // The check is polled, not asserted at once, because the sub-rows are rebound after the
        // selection.
        val cardShown = { subRows().size == 4 && subRows()[0].findViewById<EditText>(R.id.Answer).text.toString() == "C-77" }
        Screen.settle(cardShown)
        assertTrue(cardShown())
        // Position 1 of the "Card kept by" dropdown is recorded as "Mother".
        subRows()[3].findViewById<Spinner>(R.id.dropdown).setSelection(1)
        // Advances the main looper's clock by a second, so that any delayed work posted by the
        // selection runs before the records are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("OPV"), subAnswers(203))
        assertEquals(listOf("Mother"), subAnswers(204))
        // The card number must survive both the rebinding and the changes to its sibling sub-rows.
        assertEquals(listOf("C-77"), subAnswers(201))

        // Tapping the photo placeholder makes the dashboard start the image picker for a result.
        subRows()[1].findViewById<View>(R.id.placeholder).performClick()
        val request = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, request.intent.component!!.className)
        // Robolectric only records started activities, so the picker is built by hand. It in turn
        // asks the system for an image.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        val file = File(dashboard.cacheDir, "card.png")
        // A 40x30 PNG in the cache dir is the file handed back as the user's pick.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val systemPick = shadowOf(picker).nextStartedActivityForResult
        // The system's result goes to the picker, and the picker's own result then goes to the
        // dashboard, chained the way Android delivers them.
        shadowOf(picker).receiveResult(systemPick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(dashboard).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val photo = form.saveFormIndicator[2].subIndicatorDetailsDTOs!!.single { it!!.formsIndicatorId == 202 }!!
        // The test only requires the stored photo answer to be non-empty.
        val stored = photo.indicatorAnswers!!.single()!!.answerDesc!!
        assertTrue(stored.isNotEmpty())
        val photoShown = { subRows()[1].findViewById<ImageView>(R.id.placeholder).drawable is BitmapDrawable }
        Screen.settle(photoShown)
        assertTrue(photoShown())
        // Once a photo shows, the sub-row's dropdown is hidden.
        assertEquals(View.GONE, subRows()[1].findViewById<View>(R.id.dropdown).visibility)
    }

    @Test
    fun housesAreAddedOnlyWhenCompleteAndTheFormIsSavedWithThem() {
        // With nothing answered, add_family shows the prompt and adds no house, so the counter
        // stays at 0.
        form.requireView().findViewById<View>(R.id.add_family).performClick()
        assertEquals("Please AddChildren under five", latestAlert().titleText)
        assertEquals("0", form.requireView().findViewById<TextView>(R.id.form_sumbit_counter).text.toString())

        answerHouse("3", "C-77", 1, listOf(0))
        form.requireView().findViewById<View>(R.id.add_family).performClick()
        assertEquals("House Added Successfully!", latestAlert().titleText)
        // Adding a house clears every row's answers and rebinds the sub-rows. Waiting for both
        // keeps the next house's answers from landing on the old ones.
        Screen.settle { form.saveFormIndicator.all { it.indicatorAnswers.isNullOrEmpty() } && subRows().isNotEmpty() }
        assertEquals("1", form.requireView().findViewById<TextView>(R.id.form_sumbit_counter).text.toString())

        answerHouse("5", "C-88", 2, listOf(1))
        form.requireView().findViewById<View>(R.id.add_family).performClick()
        // The counter counts added houses, so it is now 2.
        assertEquals("2", form.requireView().findViewById<TextView>(R.id.form_sumbit_counter).text.toString())

        // Submit stores one form holding both houses and returns to the dashboard, whose unsynced
        // counter becomes 1.
        form.requireView().findViewById<View>(R.id.submit_form).performClick()
        Screen.settle { (dashboard as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame) is MainDashboardFragment }
        Screen.settle { dashboard.findViewById<TextView>(R.id.form_to_sync)?.text == "1" }
        assertEquals("1", dashboard.findViewById<TextView>(R.id.form_to_sync).text.toString())

        val saved = Db.get().formSubmitDao().getFormBySync(false).rows().single()
        // 12 is the week id stored in Prefs during setup, so the saved form is tagged with the
        // current week.
        assertEquals(12, saved.weekId)
        fun FormsIndicatorDetailDTO.answer() = indicatorAnswers!!.map { it!!.answerDesc }
        // One entry per house, in the order the houses were added, each listing its indicator
        // records in row order: index 1 is the children count and 2 the dropdown.
        val houses = saved.formList!!.map { house -> house.formsIndicatorDetailDTOs }
        assertEquals(listOf(listOf("3"), listOf("5")), houses.map { it[1].answer() })
        assertEquals(listOf(listOf("Yes"), listOf("No")), houses.map { it[2].answer() })
        assertEquals(listOf(listOf("BCG"), listOf("OPV")), houses.map { it[3].answer() })
        assertEquals(listOf(listOf("C-77"), listOf("C-88")), houses.map { house ->
            house[2].subIndicatorDetailsDTOs!!.single { it!!.formsIndicatorId == 201 }!!.indicatorAnswers!!.map { it!!.answerDesc }
        })
    }

    @Test
    fun systemBackAsksFirstAndNoKeepsTheForm() {
        // Back from the form asks "Are you sure?"; cancel must leave the form in the frame.
        dashboard.onBackPressed()
        val dialog = latestAlert()
        assertEquals("Are you sure?", dialog.titleText)
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        Screen.settle { true }
        assertTrue((dashboard as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame) is CustomIndicatorFragment)
    }
}
