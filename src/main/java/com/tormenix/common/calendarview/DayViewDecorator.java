package com.tormenix.common.calendarview;

/**
 * Decorates the days it accepts; {@link MaterialCalendarView#invalidateDecorators()} applies it again.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
