package com.tormenix.module_eightelectrode

import android.app.Application
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.getIndexStateByVariousType
import com.tormenix.module_eightelectrode.ui.manager.getIndexValueByVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy
import com.tormenix.module_eightelectrode.ui.manager.strategy.EmptyCompositionIndexStrategy
import com.tormenix.module_eightelectrode.utils.DataAssembleUtil
import org.junit.Assert.assertArrayEquals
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

    /** A record's index values and states: shares of weight become masses, masses are graded against the record's own band (the upper bound standard only for muscle, bone and water), BMI against 18.5/25, body age against the age at measurement. */
    @Test
    fun reportIndexValuesAndStatesComeFromTheRecord() {
        val record = CompositionScaleMeasureData(serverId = 0, bUserId = 1, userId = 1, headValue = null, babyPicture = null, isSync = 1).apply {
            weight = 70f; weightMin = 55f; weightMax = 75f
            bmi = 25f; bodyfat = 25f; bfpMin = 10f; bfpMax = 20f; bfmMin = 7f; bfmMax = 14f
            bone = 3.5f; boneMin = 2.8f; boneMax = 3.5f
            measureAge = 30; bodyage = 35; visfat = 9f
        }
        fun value(type: CompositionScaleVariousType) = getIndexValueByVariousType(type, record, null)
        fun state(type: CompositionScaleVariousType) = getIndexStateByVariousType(type, record, null)

        assertEquals(17.5f, value(CompositionScaleVariousType.BodyFatMass), 0.001f)
        assertEquals(5f, value(CompositionScaleVariousType.BoneRatio), 0.001f)
        assertEquals(2, state(CompositionScaleVariousType.BodyFat).first)
        assertArrayEquals(floatArrayOf(10f, 20f), state(CompositionScaleVariousType.BodyFat).second, 0f)
        assertEquals(2, state(CompositionScaleVariousType.BodyFatMass).first)
        assertEquals(1, state(CompositionScaleVariousType.Bone).first)
        assertEquals(2, state(CompositionScaleVariousType.Bmi).first)
        assertEquals(1, state(CompositionScaleVariousType.Weight).first)
        assertEquals(1f, value(CompositionScaleVariousType.WeightLevel))
        assertEquals(1, state(CompositionScaleVariousType.BodyAge).first)
        assertEquals(0, state(CompositionScaleVariousType.VisceralFat).first)
    }
}
