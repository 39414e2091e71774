package com.tormenix.common.calendarview.view

import android.graphics.drawable.Drawable
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.DayViewDecorator
import com.tormenix.common.calendarview.DayViewFacade

/**
 * Marks each day that has an event with a dot of [color].
 */
class EventDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {

    private val dates = HashSet(dates)

    /** With a [background] drawn behind each of those days too (none when null). */
    private var background: Drawable? = null

    constructor(background: Drawable?, color: Int, dates: Collection<CalendarDay>) : this(color, dates) {
        this.background = background
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(5f, color))
        background?.let { view.setBackgroundDrawable(it) }
    }
}
