/*
 * Wraps one DatePicker that fills the width and forwards its selections to a Kotlin callback as
 * CalendarData. init sets the wheels from a Calendar, and setOnDateChangedListener adapts the
 * callback to the picker's listener interface.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tormenix.common.view.datepicter.date.DatePicker
import java.util.Calendar

/**
 * Year, month and day wheels (the datepicter DatePicker) reporting each change as CalendarData.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * [pickedMonthSway] counts months from 1.
     */
    data class CalendarData(val pickedYear: Int, val pickedMonthSway: Int, val pickedDay: Int)

    /**
     * Added as the only child at construction, full width and wrapped height.
     */
    private val datePicker = DatePicker(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun init(calendar: Calendar) {
        // Calendar.MONTH counts from 0, so the +1 turns March (2) into 3 for the picker.
        datePicker.setDate(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], false
        )
    }

    /**
     * Each call replaces the previous listener; the picker's year, month and day go into
     * CalendarData unchanged.
     */
    fun setOnDateChangedListener(listener: (CalendarData) -> Unit) {
        datePicker.setOnDateSelectedListener(object : DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                listener(CalendarData(year, month, day))
            }
        })
    }
}
