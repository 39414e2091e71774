/*
 * Checks getBeforeWeekStartAndEndTimeStamp for Wednesday 13 March 2024 with argument 1. That
 * Wednesday's week runs from Sunday 10 to Saturday 16 March. The returned days start one week
 * earlier, on Sunday 3 March, which gives 14 days. days[5] is 8 March, an empty point with avg "0"
 * and count 0.
 */
package com.tormenix.module.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The week trend's x axis: whole Sunday-to-Saturday weeks, one empty point per day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrendWeekDatesTest {

    @Test
    fun weekAxisHoldsWholeWeeksFromSunday() {
        // set leaves the current seconds and milliseconds in place. Only the local date matters to
        // the days returned.
        val wednesday = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 13, 15, 30) }.timeInMillis
        val (_, _, days) = TimeUtilsKt.getBeforeWeekStartAndEndTimeStamp(wednesday, 1)
        assertEquals(14, days.size)
        assertEquals("20240303", days.first().yearMonthData)
        assertEquals("20240316", days.last().yearMonthData)
        // The first day's timestamp must also fall on a Sunday in the default time zone.
        assertEquals(Calendar.SUNDAY, Calendar.getInstance().apply { timeInMillis = days.first().timeStamp }[Calendar.DAY_OF_WEEK])
        assertEquals("0", days[5].avg)
        assertEquals(0, days[5].count)
    }
}
