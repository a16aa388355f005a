// Stand-in for LazyDatePicker (com.mikhaellopez:lazydatepicker), which no registry here serves.
package com.mikhaellopez.lazydatepicker

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Shows the picked date; a tap opens the system date picker, and a pick is reported to both listeners. */
class LazyDatePicker(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    enum class DateFormat(val pattern: String) { DD_MM_YYYY("dd/MM/yyyy") }

    fun interface OnDatePickListener { fun onDatePick(dateSelected: Date) }

    /** Month runs from 1 to 12. */
    fun interface OnDateSelectedListener { fun onDateSelected(year: Int, month: Int, day: Int) }

    private var format = DateFormat.DD_MM_YYYY
    private var datePickListener: OnDatePickListener? = null
    private var dateSelectedListener: OnDateSelectedListener? = null
    var date: Date? = null
        private set

    init {
        hint = format.pattern
        // A tap opens the system date dialog here, unlike the library, where the date is typed in
        // digit by digit.
        setOnClickListener {
            val calendar = Calendar.getInstance().apply { time = date ?: Date() }
            DatePickerDialog(context, { _, year, month, day ->
                date = Calendar.getInstance().apply { clear(); set(year, month, day) }.time
                text = SimpleDateFormat(format.pattern, Locale.US).format(date!!)
                datePickListener?.onDatePick(date!!)
                dateSelectedListener?.onDateSelected(year, month + 1, day)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    fun setDateFormat(dateFormat: DateFormat) {
        format = dateFormat
        hint = dateFormat.pattern
    }

    fun setOnDatePickListener(listener: OnDatePickListener) {
        datePickListener = listener
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        dateSelectedListener = listener
    }
}
