package com.zalrilia.kadp.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a whole number from min to max.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = (dest.substring(0, dstart) + source.substring(start, end) + dest.substring(dend)).toIntOrNull()
        return if (input != null && input in min..max) null else ""
    }
}
