package com.tormenix.common.calendarview;

import androidx.annotation.NonNull;

/**
 * Told when the user taps a day of a {@link MaterialCalendarView}.
 */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
