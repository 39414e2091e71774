package com.tormenix.module_ring

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum.RingHealthLevelType
import com.tormenix.module_ring.enums.HeartRateStage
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

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private fun str(id: Int) = context.getString(id)

    @Test
    fun sleepScoreBandsAndUnknownValues() {
        val bands = listOf(-1, 0, 29, 30, 59, 60, 69, 70, 84, 85, 100).map { RingScoreResUtils.getSleepScoreRes(it, context) }
        assertEquals(listOf("- -", str(R.string.key_sleep_poor), str(R.string.key_sleep_poor),
            str(R.string.key_sleep_below_avg), str(R.string.key_sleep_below_avg),
            str(R.string.key_sleep_average), str(R.string.key_sleep_average),
            str(R.string.key_sleep_good), str(R.string.key_sleep_good),
            str(R.string.key_sleep_excellent), str(R.string.key_sleep_excellent)), bands)
        // the ring's sleep level (1..5) maps to the same labels; an unknown level shows "- -", other types ""
        assertEquals(str(R.string.key_sleep_good), RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.SLEEP, 4, context))
        assertEquals("- -", RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.SLEEP, 9, context))
        assertEquals("", RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 9, context))
        assertEquals(RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 1, context),
            RingScoreResUtils.getRingScoreLevelRes(RingHealthLevelType.HealthIndex, 2, context))
    }

    @Test
    fun heartRateStageFromRingCodeFallsBackToWarmUp() {
        assertEquals(listOf(HeartRateStage.WarmUp, HeartRateStage.Anaerobic, HeartRateStage.Strong, HeartRateStage.WarmUp),
            listOf(0, 3, 4, 7).map { HeartRateStage.getHeartRateStageType(it) })
    }

    @Test
    fun cycleHistorySplitByMonthVisitsEachMonthOnceInOrder() = runBlocking {
        val start = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 15, 10, 0) }.timeInMillis
        val end = Calendar.getInstance().apply { set(2025, Calendar.OCTOBER, 20, 10, 0) }.timeInMillis
        val months = WomanHealthCommonUtils.splitByMonthAsync(start, end) { c ->
            val month = c[Calendar.MONTH]
            c.add(Calendar.MONTH, 1)
            month
        }
        assertEquals((Calendar.JANUARY..Calendar.OCTOBER).toList(), months)
    }
}
