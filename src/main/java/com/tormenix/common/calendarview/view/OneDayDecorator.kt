/*
 * Compares each day to one stored CalendarDay and gives that day bold text at 1.4 times the size.
 */
package com.tormenix.common.calendarview.view

import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.DayViewDecorator
import com.tormenix.common.calendarview.DayViewFacade
import org.threeten.bp.LocalDate

/**
 * Shows one day (today at first) in bold and larger.
 */
class OneDayDecorator : DayViewDecorator {

    /**
     * This is today as of construction and does not advance by itself, so setDate is needed to
     * follow a new day.
     */
    private var date: CalendarDay? = CalendarDay.today()

    fun setDate(date: LocalDate) {
        this.date = CalendarDay.from(date)
    }

    /**
     * CalendarDay equality is by date, so any CalendarDay with that date matches.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == date

    override fun decorate(view: DayViewFacade) {
        view.addSpan(StyleSpan(Typeface.BOLD))
        view.addSpan(RelativeSizeSpan(1.4f))
    }
}
