/*
 * Checks getCardStateData, which turns today, the first period date, cycle and period lengths and
 * the recorded days into a card state plus its data. card() fixes the first date at 2025-03-01
 * with a 28-day cycle and a 5-day period. By default it passes two recorded days, 03-01 and 03-02,
 * whose period values are 3 and 5. Today is parsed at 12:00, while the first date is parsed at
 * midnight.
 */
package com.tormenix.module_ring

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module_ring.bean.ArrivalCardData
import com.tormenix.module_ring.bean.NormalCardData
import com.tormenix.module_ring.bean.PredictCardData
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.utils.MenstruationDataUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/** The women's-health home card: next period predicted from the first period, cycle and period length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenstruationPredictionTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private fun day(s: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse("$s 12:00")!!
    /**
     * Only the date and the period value vary; the third argument is 1 for every record and the
     * rest are zero or empty.
     */
    private fun record(date: String, period: Int = 3) = MenstruationData(0, 0, 1, period, "", date, 0, "", 0)
    private val last = listOf(record("2025-03-01"), record("2025-03-02", 5))
    private fun card(today: String, records: List<MenstruationData> = last, cycle: Int = 28, period: Int = 5) =
        MenstruationDataUtils.getCardStateData(context, day(today), SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2025-03-01")!!, cycle, period, records)

    @Test
    fun weekBeforeThePredictedStartRemindsWithTheDaysLeftAndTheForecastDays() {
        // next period: 2025-03-29 (Sat) .. 04-02; the card's week starts on Monday 03-24
        val (state, data) = card("2025-03-25")
        assertEquals(MenstruationStateCard.PRE_REMINDER, state)
        data as PredictCardData
        // From 03-25 to the predicted start on 03-29 is 4 days.
        assertEquals(4, data.intervalDay)
        assertEquals("2025-03-24", data.list.first().dayYmd)
        // Of the forecast days 03-29..04-02, only 29 and 30 fall inside the week 03-24..03-30.
        assertEquals(listOf("29", "30"), data.list.filter { it.menstruationLevel == MenstruationLevel.Forecast }.map { it.day })
        // 03-21 is eight days before 03-29, outside the reminder window, so the card stays NORMAL.
        assertEquals(MenstruationStateCard.NORMAL, card("2025-03-21").first)
    }

    @Test
    fun predictedDaysShowArrivalUntilADayInsideIsRecorded() {
        // 04-02 is the fifth and last predicted day (03-29 plus 4).
        assertEquals(MenstruationStateCard.ARRIVAL, card("2025-04-02").first)
        // The arrival card lists a full week of days.
        assertEquals(7, (card("2025-03-30").second as ArrivalCardData).list.size)
        // Once days inside the predicted window are recorded, the card drops back to NORMAL and
        // describes the two recorded days.
        val (state, data) = card("2025-03-30", listOf(record("2025-03-29"), record("2025-03-30", 4)))
        assertEquals(MenstruationStateCard.NORMAL, state)
        data as NormalCardData
        assertEquals(2, data.duration)
        // The records' period values 3 and 4 show as Light and Middle, and the day after them has
        // no level.
        assertEquals(listOf(MenstruationLevel.Light, MenstruationLevel.Middle, null),
            data.list.take(3).map { it.menstruationLevel })
    }

    @Test
    fun noPredictionWhenThePeriodFillsTheCycleOrTheFirstDateIsLongPast() {
        // A 28-day period fills the whole 28-day cycle, leaving no gap to predict into.
        assertEquals(MenstruationStateCard.NORMAL, card("2025-03-30", period = 28).first)
        // 28-day cycles from 03-01: by 2026 more than 8 predicted periods lie between, so only the record is shown
        val (state, data) = card("2026-01-02")
        assertEquals(MenstruationStateCard.NORMAL, state)
        assertEquals(2, (data as NormalCardData).duration)
    }
}
