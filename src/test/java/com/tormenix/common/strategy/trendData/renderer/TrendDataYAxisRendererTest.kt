package com.tormenix.common.strategy.trendData.renderer

import android.app.Application
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.utils.Transformer
import com.tormenix.common.chartlib.utils.ViewPortHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrendDataYAxisRendererTest {

    private fun labels(min: Float, max: Float, granularity: Float? = null): FloatArray {
        val handler = ViewPortHandler()
        val axis = YAxis(YAxis.AxisDependency.RIGHT)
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
}
