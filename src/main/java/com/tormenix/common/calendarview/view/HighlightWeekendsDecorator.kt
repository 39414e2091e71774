/*
 * Checks each day's weekday and gives Saturdays and Sundays a fixed-colour background; a decorator
 * applied later can replace it.
 */
package com.tormenix.common.calendarview.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.DayViewDecorator
import com.tormenix.common.calendarview.DayViewFacade
import org.threeten.bp.DayOfWeek

/**
 * Gives Saturdays and Sundays a light background.
 */
class HighlightWeekendsDecorator : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        val weekDay = day.date.dayOfWeek
        return weekDay == DayOfWeek.SATURDAY || weekDay == DayOfWeek.SUNDAY
    }

    override fun decorate(view: DayViewFacade) {
        // Each call makes a new drawable, so no drawable is shared between cells.
        view.setBackgroundDrawable(ColorDrawable(Color.parseColor("#228BC34A")))
    }
}
