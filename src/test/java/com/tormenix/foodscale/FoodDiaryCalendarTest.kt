/*
 * Pins the default locale to US and the zone to UTC around each test, so the day lists
 * CalenderDateUtils builds from millisecond timestamps are fixed. The test checks that a three-day
 * range is padded to its whole Sunday-to-Saturday week, that only the range's own days are
 * enabled, and that each day's bounds and the week's first and last days line up.
 */
package com.tormenix.foodscale

import android.app.Application
import com.tormenix.foodscale.utils.CalenderDateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The food diary's calendar strip: a range of days laid out in whole weeks of the system's week. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodDiaryCalendarTest {

    /**
     * Captured at construction, before usWeek replaces the defaults, so restore can put back
     * whatever the JVM had.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun usWeek() {
        Locale.setDefault(Locale.US) // weeks start on Sunday
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    /**
     * clear() first drops the current time's seconds and milliseconds; under UTC, at(9) is day 9's
     * midnight and hour only moves the instant within that day.
     */
    private fun at(day: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, day, hour, 0) }.timeInMillis

    @Test
    fun aRangeIsPaddedToWholeWeeksAndOnlyItsOwnDaysAreEnabled() {
        // Wednesday the 9th, afternoon, to Friday the 11th
        val days = CalenderDateUtils.getWeekListByLimitTime(at(9, 15), at(11, 8))

        // Day 9 is a Wednesday, so its Sunday-first week runs from day 6 to day 12, numbered 1 to
        // 7.
        assertEquals((6..12).toList(), days.map { it.day })
        assertEquals((1..7).toList(), days.map { it.dayOfWeek })
        assertEquals(listOf(9, 10, 11), days.filter { it.dayEnable }.map { it.day })
        // Index 3 is day 9: its zero is midnight and its max is one millisecond before day 10's
        // midnight.
        assertEquals(at(9), days[3].zeroTimeStamp)
        assertEquals(at(10) - 1, days[3].maxTimeStamp)

        assertEquals(at(6), CalenderDateUtils.getWeekFirstDayTime(at(9, 15)))
        // Both ends are midnights: the week's last day starts at day 12's 0:00, not at its end.
        assertEquals(at(12), CalenderDateUtils.getWeekEndDayTime(at(9, 15)))
    }
}
