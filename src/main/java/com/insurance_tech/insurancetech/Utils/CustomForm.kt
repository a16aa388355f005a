package com.insurance_tech.insurancetech.Utils

import android.content.Context
import android.text.InputType
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import com.rengwuxian.materialedittext.MaterialEditText
import com.zalrilia.kadp.ui.customIndicators.CustomDropDownAdapter
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.util.InputFilterMinMax

/**
 * Builds form fields at run time and adds them to a layout.
 */
object CustomForm {
    fun createSingleSelectionSpinner(context: Context, options: ArrayList<Option>, label: String, layout: LinearLayout): Spinner {
        val spinner = Spinner(context)
        spinner.prompt = label
        spinner.adapter = CustomDropDownAdapter(context, options, false)
        layout.addView(spinner)
        return spinner
    }

    /**
     * The field sits in a LinearLayout of its own, which is added to layout. Its hint is label and
     * its tag the given id; min and max, when both are given, bound a number typed into it.
     */
    fun createEditText(
        context: Context,
        label: String,
        layout: LinearLayout,
        tag: String,
        inputType: String,
        enabled: Boolean,
        minValue: Int?,
        maxValue: Int?,
    ): MaterialEditText {
        val editText = MaterialEditText(context)
        editText.hint = label
        editText.tag = tag
        editText.isEnabled = enabled
        editText.inputType = when (inputType) {
            "Number" -> InputType.TYPE_CLASS_NUMBER
            "mobile" -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
        if (minValue != null && maxValue != null) {
            editText.filters = arrayOf(InputFilterMinMax(minValue, maxValue))
        }
        val fieldLayout = LinearLayout(context)
        fieldLayout.addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.addView(fieldLayout)
        return editText
    }
}
