package com.tormenix.module_eightelectrode

import android.app.Application
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy
import com.tormenix.module_eightelectrode.ui.manager.strategy.EmptyCompositionIndexStrategy
import com.tormenix.module_eightelectrode.utils.DataAssembleUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The eight-electrode report's index rules: server codes to indices, each index's bar range and description, the weight band. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositionIndexRulesTest {

    private val strategies = CompositionHealthIndicatorStrategy.mInstance

    /** Codes 1..13 name the indices in the server's order, not the enum's; anything else is weight. */
    @Test
    fun serverCodesMapToIndices() {
        assertEquals(CompositionScaleVariousType.FatFreeWeight, strategies.getVariousType(4))
        assertEquals(CompositionScaleVariousType.SkeletalMuscleRate, strategies.getVariousType(8))
        assertEquals(CompositionScaleVariousType.BodyAge, strategies.getVariousType(13))
        assertEquals(CompositionScaleVariousType.Weight, strategies.getVariousType(0))
        assertEquals(CompositionScaleVariousType.Weight, strategies.getVariousType(99))
    }

    /** Each index keeps one strategy; the muscle ones draw their own range and hide the description; one without a strategy of its own gets the empty one. */
    @Test
    fun indicesGetTheirOwnRangeAndDescription() {
        val skeletal = strategies.getIndicatorStrategy(CompositionScaleVariousType.SkeletalMuscleMass)
        assertSame(skeletal, strategies.getIndicatorStrategy(CompositionScaleVariousType.SkeletalMuscleMass))
        assertEquals(Pair(1f, 200f), skeletal.getRangePair())
        assertEquals(false, skeletal.getShowDesc())
        assertEquals(false, strategies.getIndicatorStrategy(CompositionScaleVariousType.MuscleRatio).getShowDesc())
        assertEquals(true, strategies.getIndicatorStrategy(CompositionScaleVariousType.BodyFat).getShowDesc())
        assertTrue(strategies.getIndicatorStrategy(CompositionScaleVariousType.BodyMap) is EmptyCompositionIndexStrategy)
    }

    /** The healthy weight band is BMI 21 (Asian women), 22 (men) or 21.5 (other women) at the height, less and plus 15 %. */
    @Test
    fun weightBandFollowsHeightAreaAndGender() {
        assertEquals(Pair(51.59f, 69.79f), DataAssembleUtil.getInterval(170f, "jp", 0))
        assertEquals(Pair(54.04f, 73.12f), DataAssembleUtil.getInterval(170f, "US", 1))
        assertEquals(Pair(52.81f, 71.46f), DataAssembleUtil.getInterval(170f, "US", 0))
    }
}
