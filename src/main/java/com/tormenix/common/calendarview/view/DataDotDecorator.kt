/*
 * Tests days against a private copy of the dates and adds a DotSpan of radius 5 to each match.
 */
package com.tormenix.common.calendarview.view

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.DayViewDecorator
import com.tormenix.common.calendarview.DayViewFacade

/**
 * Marks each day that has data with a dot of [color].
 */
class DataDotDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {

    private val dates = HashSet(dates)

    /**
     * Replaces all the dates; the calendar shows them on its next refresh, for example after
     * invalidateDecorators.
     */
    fun setDate(dates: Collection<CalendarDay>) {
        this.dates.clear()
        this.dates.addAll(dates)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(5f, color))
    }
}
