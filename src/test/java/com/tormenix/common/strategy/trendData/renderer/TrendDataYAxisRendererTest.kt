/*
 * Covers two parts of the trend chart: the label steps of TrendDataYAxisRenderer, and the month
 * that MonthStrategy opens on when leaving the year view. labels() builds a new ViewPortHandler, a
 * right-hand YAxis and a Transformer for each call. It runs computeAxis and copies only the first
 * mEntryCount entries, since the mEntries array can be longer than the labels in use. The month
 * test sets fields of the shared TrendDataObject and inserts one ThirdPartScaleData row. It then
 * reads MonthStrategy's list from the index that switchTrendDateIntegrateToData returns.
 */
package com.tormenix.common.strategy.trendData.renderer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.utils.Transformer
import com.tormenix.common.chartlib.utils.ViewPortHandler
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.strategy.trendData.impl.MonthStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.enums.TrendDateType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrendDataYAxisRendererTest {

    private fun labels(min: Float, max: Float, granularity: Float? = null): FloatArray {
        val handler = ViewPortHandler()
        val axis = YAxis(YAxis.AxisDependency.RIGHT)
        // Granularity is set only when one is passed, so the axis default applies otherwise.
        granularity?.let { axis.granularity = it }
        TrendDataYAxisRenderer(handler, axis, Transformer(handler)).computeAxis(min, max, false)
        return axis.mEntries.copyOf(axis.mEntryCount)
    }

    @Test
    fun labelStepsRoundUpToTheNextPowerOfTenAboveFiveAndRespectGranularity() {
        // 70 over 6 labels: 11.7 rounds to a step of 10
        assertArrayEquals(floatArrayOf(0f, 10f, 20f, 30f, 40f, 50f, 60f, 70f), labels(0f, 70f), 0.001f)
        // 45 over 6 labels: 7.5 rounds to 8, whose digit above 5 takes the step to 10
        assertArrayEquals(floatArrayOf(0f, 10f, 20f, 30f, 40f), labels(0f, 45f), 0.001f)
        // a granularity above the computed step wins
        assertArrayEquals(floatArrayOf(0f, 20f, 40f, 60f), labels(0f, 70f, granularity = 20f), 0.001f)
    }

    // From the year view, the month view opens on the month of the latest reading before the year's edge, a third-party one too
    @Test
    fun theMonthViewOpensOnTheMonthOfALoneThirdPartyReading() {
        // Builds local midnight for a day in 2024, with milliseconds zeroed, so the stamps compare
        // exactly with the strategy's day starts.
        fun day(month: Int, day: Int) = Calendar.getInstance().apply { set(2024, month, day, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // The reading falls at 09:00 on 10 March, inside the day rather than on its start, so it
        // has to be counted into that day.
        val reading = day(Calendar.MARCH, 10) + 9 * 3600_000L
        AppDataBase.getInstance(ApplicationProvider.getApplicationContext<Application>()).thirdPartDao().insertAll(
            ThirdPartScaleData(userId = 5, timeStamp = reading / 1000, createTime = null, isAuto = 1, weight = 70f, showSourceType = 1))
        TrendDataObject.isInitState = false
        // Oldest and newest are both the one reading. The last view was YEAR, spanning from 1
        // January to 1 December.
        TrendDataObject.dataOldestTimeStamp = reading
        TrendDataObject.dataNewestTimeStamp = reading
        TrendDataObject.lastTrendDateType = TrendDateType.YEAR
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.YEAR] = Pair(day(Calendar.JANUARY, 1), day(Calendar.DECEMBER, 1))

        val month = MonthStrategy(User().apply { id = 5 })
        val start = month.switchTrendDateIntegrateToData()
        // Entries before start are dropped, so the first remaining day is the day the view opens
        // on.
        val days = month.getRealList().drop(start).map { it.data as DateBean }
        assertEquals(day(Calendar.MARCH, 1), days.first().timeStamp)
        assertEquals(1, days.first { it.timeStamp == day(Calendar.MARCH, 10) }.count)
        // This class has no @After, so the database is closed and cleared here.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }
}
