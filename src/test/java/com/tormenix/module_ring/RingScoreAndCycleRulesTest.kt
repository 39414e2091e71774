/*
 * Checks pure ring-module rules against Android string resources: sleep scores and levels become
 * labels, ring codes become heart-rate stages, flow codes become calendar levels, stored symptom
 * lists become descriptions, and a span of time is split into months. Robolectric runs with a
 * plain Application, so resources load without the app's own start-up, and each test calls the
 * utilities directly.
 */
package com.tormenix.module_ring

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum.RingHealthLevelType
import com.tormenix.module_ring.enums.HeartRateStage
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.PeriodType
import com.tormenix.module_ring.enums.SymptomsType
import com.tormenix.module_ring.utils.RingScoreResUtils
import com.tormenix.module_ring.utils.WomanHealthCommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingScoreAndCycleRulesTest {

    /**
     * String ids are resolved through this context, so the expected labels follow the resource
     * texts rather than fixed English.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private fun str(id: Int) = context.getString(id)

    @Test
    fun sleepScoreBandsAndUnknownValues() {
        // Each band is probed at both of its edges: -1 has no band and gives "- -", then 0..29,
        // 30..59, 60..69, 70..84 and 85..100. Moving any boundary by one breaks the list.
        val bands = listOf(-1, 0, 29, 30, 59, 60, 69, 70, 84, 85, 100).map { RingScoreResUtils.getSleepScoreRes(it, context) }
        assertEquals(listOf("- -", str(R.string.key_sleep_poor), str(R.string.key_sleep_poor),
            str(R.string.key_sleep_below_avg), str(R.string.key_sleep_below_avg),
            str(R.string.key_sleep_average), str(R.string.key_sleep_average),
            str(R.string.key_sleep_good), str(R.string.key_sleep_good),
            str(R.string.key_sleep_excellent), str(R.string.key_sleep_excellent)), bands)
        // the ring's sleep level (1..5) maps to the same labels; an unknown level shows "- -", other types ""
        assertEquals(str(R.string.key_sleep_good), RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.SLEEP, 4, context))
        // Level 9 lies outside the sleep levels, so it gets the placeholder instead of a label.
        assertEquals("- -", RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.SLEEP, 9, context))
        // A level outside a non-sleep type's range gives an empty string, not the placeholder.
        assertEquals("", RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 9, context))
        // The health index's levels 1 and 2 give the same text.
        assertEquals(RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 1, context),
            RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 2, context))
    }

    @Test
    fun heartRateStageFromRingCodeFallsBackToWarmUp() {
        // 3 and 4 map to their own stages, while 0 maps to WarmUp and 7, an unknown code, falls
        // back to it.
        assertEquals(listOf(HeartRateStage.WarmUp, HeartRateStage.Anaerobic, HeartRateStage.Strong, HeartRateStage.WarmUp),
            listOf(0, 3, 4, 7).map { HeartRateStage.getHeartRateStageType(it) })
    }

    @Test
    fun periodRecordFlowAndSymptomsDecoding() {
        // the recorded flow (PeriodType code) gives the calendar level; "had flow" and unknown codes give none
        assertEquals(listOf(MenstruationLevel.Not, null, MenstruationLevel.Light, MenstruationLevel.Heavy, null),
            listOf(PeriodType.NotFlow.type, PeriodType.HadFlow.type, 3, 5, 9).map { MenstruationLevel.getLevelByPeriod(it) })
        // Only a real recorded level counts as checked: a forecast day and a missing level both
        // give false.
        assertEquals(listOf(true, false, false), listOf(MenstruationLevel.Not, MenstruationLevel.Forecast, null).map { MenstruationLevel.isRealChecked(it) })
        // the stored symptom list "2,x,99" keeps only the known codes
        assertEquals(SymptomsType.AbdominalCramps.getStr(), SymptomsType.getDesBySymptoms("2,x,99"))
        // An empty stored list gives an empty description.
        assertEquals("", SymptomsType.getDesBySymptoms(""))
    }

    @Test
    fun cycleHistorySplitByMonthVisitsEachMonthOnceInOrder() = runBlocking {
        // Both ends fall mid-month at the same hour, so the span touches ten calendar months.
        val start = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 15, 10, 0) }.timeInMillis
        val end = Calendar.getInstance().apply { set(2025, Calendar.OCTOBER, 20, 10, 0) }.timeInMillis
        // The callback both reports the calendar's month and moves the calendar on by one month.
        // The result shows it is called once for each month from January to October, in order.
        val months = WomanHealthCommonUtils.splitByMonthAsync(start, end) { c ->
            val month = c[Calendar.MONTH]
            c.add(Calendar.MONTH, 1)
            month
        }
        assertEquals((Calendar.JANUARY..Calendar.OCTOBER).toList(), months)
    }
}
