/*
 * Holds one shared body-index display strategy and forwards chart questions to it. A caller first
 * picks the index with setStrategy, which builds a fresh strategy for that VariousType. Afterwards
 * the get methods and calculateLimitLine delegate to that strategy, falling back to fixed defaults
 * while none has been set. Because the single instance is shared through mInstance, a setStrategy
 * call from one place changes what every other caller gets.
 */
package com.tormenix.common.strategy.bodyIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BmiStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BmrStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BodyAgeStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BodyFatStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BodyWaterStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BoneStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.HeadCircumferenceStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.HeightStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.LbmStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.MuscleMassStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.ProteinStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.SkeletalMuscleRateStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.SubFatStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.VisFatStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.WeightStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ScaleModuleType
import com.tormenix.module.enums.WeightUnit

/**
 * @describe 不同身体指标的UI显示策略
 */
class BodyScaleIndexStrategy private constructor() {

    /**
     * Null until setStrategy first runs. Every forwarding method checks it with a safe call.
     */
    private var iStrategy: IStrategy? = null

    /**
     * Replaces the current strategy on each call. Only the weight, body fat, muscle mass, bone,
     * fat-free weight, height and head circumference strategies receive the user. Any type without
     * a branch falls back to WeightStrategy, so after the first call the field is never null
     * again.
     */
    fun setStrategy(type: VariousType, userInfo: User) {
        iStrategy = when (type) {
            VariousType.Weight -> {
                WeightStrategy(userInfo)
            }

            VariousType.BodyFat -> {
                BodyFatStrategy(userInfo)
            }

            VariousType.Bmi -> {
                BmiStrategy()
            }

            VariousType.SubcutaneousFat -> {
                SubFatStrategy()
            }

            VariousType.BodyWater -> {
                BodyWaterStrategy()
            }

            VariousType.SkeletalMuscleRate -> {
                SkeletalMuscleRateStrategy()
            }

            VariousType.MuscleMass -> {
                MuscleMassStrategy(userInfo)
            }

            VariousType.Protein -> {
                ProteinStrategy()
            }

            VariousType.VisceralFat -> {
                VisFatStrategy()
            }

            VariousType.BodyAge -> {
                BodyAgeStrategy()
            }

            VariousType.BasalMetabolism -> {
                BmrStrategy()
            }

            VariousType.Bone -> {
                BoneStrategy(userInfo)
            }
            VariousType.FatFreeWeight -> {
                LbmStrategy(userInfo)
            }
            VariousType.Height -> {
                HeightStrategy(userInfo)
            }
            VariousType.HeadCircumference -> {
                HeadCircumferenceStrategy(userInfo)
            }
            else -> {
                WeightStrategy(userInfo)
            }
        }
    }

    fun getIStrategy(): IStrategy? {
        return iStrategy
    }

    /**
     * scaleModuleType defaults to the SecondGeneration type and is passed through unchanged to the
     * strategy.
     */
    fun getYAxisEntryValueConvert(
        avg: Float,
        scaleModuleType: Int = ScaleModuleType.SecondGeneration.type,
    ): Float {
        // With no strategy set, the numeric getters return 0f and the formatters return an empty
        // string.
        return iStrategy?.yAxisEntryValueConvert(avg, scaleModuleType) ?: 0f
    }

    fun getYAxisValueFormatter(avg: Float): String {
        return iStrategy?.yAxisValueFormatter(avg) ?: ""
    }

    fun getTrendOffsetValue(startValue: Float, endValue: Float): Float {
        return iStrategy?.calTrendOffsetValue(startValue, endValue) ?: 0f
    }

    fun getTrendValueFormatter(avg: Float): String {
        return iStrategy?.trendValueFormatter(avg) ?: ""
    }

    fun getRateValueFormatter(avg: Float): String {
        return iStrategy?.rateValueFormatter(avg) ?: ""
    }

    /**
     * Granularity and span both fall back to 5f when no strategy is set.
     */
    fun getYAxisGranularity(): Float {
        return iStrategy?.yAxisGranularity() ?: 5f
    }

    fun getYAxisSpan(): Float {
        return iStrategy?.yAxisSpan() ?: 5f
    }

    fun getValueUnitDisplayStyle(): String {
        // The default unit text is the Kg value, matching the weight fallback used in setStrategy.
        return iStrategy?.valueUnitDisplayStyle() ?: WeightUnit.Kg.value
    }

    fun calculateLimitLine(lineChart: LineChart) {
        // Does nothing to the chart while no strategy is set.
        iStrategy?.calculateLimitLine(lineChart)
    }

    fun getDefaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return iStrategy?.defaultYAxisMaxAndMinValue() ?: Pair(50f, 54f)
    }

    companion object {
        /**
         * Created once on first access under a lock. The constructor is private, so this is the
         * only instance.
         */
        val mInstance: BodyScaleIndexStrategy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BodyScaleIndexStrategy()
        }
    }
}
