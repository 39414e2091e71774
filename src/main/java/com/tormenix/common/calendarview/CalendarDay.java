/*
 * Wraps one LocalDate and compares days by that date alone, so equal days work as equal keys in
 * the decorators' hash sets. Instances come only from today and the static from methods, and the
 * date's fields are read back as year, month and day numbers.
 */
package com.tormenix.common.calendarview;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar; months run from 1 (January) to 12.
 */
public final class CalendarDay {

    @NonNull
    private final LocalDate date;

    private CalendarDay(@NonNull LocalDate date) {
        this.date = date;
    }

    @NonNull
    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        // LocalDate.of throws for a day that does not exist, for example day 30 of month 2.
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay from(LocalDate date) {
        // A null date gives null, not a day; the calendar's bound setters pass this on, so a null
        // date clears the bound.
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        return date.isBefore(other.date);
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return date.isAfter(other.date);
    }

    /**
     * Both ends are inclusive and a null end is open; with both ends null, every day is in range.
     */
    public boolean isInRange(CalendarDay min, CalendarDay max) {
        return !(min != null && isBefore(min)) && !(max != null && isAfter(max));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }
}
