package com.tormenix.common

import android.app.Application
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ring report charts round the y axis up from the largest value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportChartRulesTest {

    @Test
    fun stepAxisRoundsUpAndKeepsAFloor() {
        // a day rounds to 300s (floor 1500) and splits in thirds
        assertEquals(listOf(0f, 600f, 1200f, 1800f), StepReportConfig(DayWeekMonthTabType.Day, maxValue = 1720).yAxis)
        assertEquals(listOf(0f, 500f, 1000f, 1500f), StepReportConfig(DayWeekMonthTabType.Day).yAxis)
        // a week or month rounds to 1000s (floor 3000) and splits in halves
        assertEquals(listOf(0f, 2500f, 5000f), StepReportConfig(DayWeekMonthTabType.Week, maxValue = 4200).yAxis)
        assertEquals(listOf(0f, 1500f, 3000f), StepReportConfig(DayWeekMonthTabType.Month, maxValue = 10).yAxis)
    }

    @Test
    fun monthAxisEndsOnTheMonthsLastDay() {
        val config = StepReportConfig(DayWeekMonthTabType.Month, monthLastDay = 30)
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        assertEquals(listOf("01", "08", "15", "22", "30"), config.getXAxis(app))
        assertEquals("24:00", config.getRealEndTime("00:00"))
    }
}
