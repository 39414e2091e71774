/*
 * Matches days by membership in its own set and puts the same drawable resource behind each match,
 * loading it again for every day it decorates.
 */
package com.tormenix.common.calendarview.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.DayViewDecorator
import com.tormenix.common.calendarview.DayViewFacade

/**
 * Puts the drawable [drawableRes] behind each day whose data is checked.
 */
class DataCheckedDecorator(
    private val context: Context,
    private val drawableRes: Int,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * A copy of the given dates, so later changes to the caller's collection do not reach this
     * decorator.
     */
    private val dates = HashSet(dates)

    fun setDate(dates: Collection<CalendarDay>) {
        this.dates.clear()
        this.dates.addAll(dates)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        // If no drawable is returned, the day keeps any earlier background.
        ContextCompat.getDrawable(context, drawableRes)?.let { view.setBackgroundDrawable(it) }
    }
}
