/*
 * Holds one process-wide instance that chooses a chart strategy for each body index and forwards
 * every chart query to it. A caller first calls setStrategy with the index type and the user,
 * which replaces iStrategy; every getter after that delegates to that strategy. Because the
 * instance is shared, the last setStrategy call applies to all callers, so a chart must set its
 * type before it reads axis values, labels or limit lines. Until setStrategy has run, each getter
 * returns its own fixed fallback.
 */
package com.tormenix.common.strategy.bodyIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.common.strategy.bodyIndex.impl.cs.CompositionBodyFatStrategy
import com.tormenix.common.strategy.bodyIndex.impl.cs.CompositionWeightStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BmiStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BmrStrategy
import com.tormenix.common.strategy.bodyIndex.impl.specificIndex.BodyAgeStrategy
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
 * The private constructor leaves mInstance as the only way to get an instance.
 */
class CompositionScaleIndexStrategy private constructor() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers still get one
         * instance; the lock does not guard later reads and writes of iStrategy.
         */
        val mInstance: CompositionScaleIndexStrategy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CompositionScaleIndexStrategy()
        }
    }

    /**
     * Null until setStrategy runs, and only setStrategy can change it; every getter below falls
     * back to a default while it is null.
     */
    var iStrategy: IStrategy? = null
        private set

    /**
     * Builds a new strategy object on every call, even for the same type, so nothing carries over
     * between switches. Weight-related, height and head circumference types receive userInfo so
     * they can read the user's units; the other types are built without it.
     */
    fun setStrategy(type: VariousType, userInfo: User) {
        // Any type not listed falls to WeightStrategy, while the explicit Weight type uses
        // CompositionWeightStrategy, so these two weight paths differ.
        iStrategy = when (type) {
            VariousType.Weight -> CompositionWeightStrategy(userInfo)
            VariousType.FatFreeWeight -> LbmStrategy(userInfo)
            VariousType.MuscleMass -> MuscleMassStrategy(userInfo)
            VariousType.Bone -> BoneStrategy(userInfo)
            VariousType.BodyFat -> CompositionBodyFatStrategy(userInfo)
            VariousType.Bmi -> BmiStrategy()
            VariousType.SubcutaneousFat -> SubFatStrategy()
            VariousType.BodyWater -> BodyWaterStrategy()
            VariousType.SkeletalMuscleRate -> SkeletalMuscleRateStrategy()
            VariousType.Protein -> ProteinStrategy()
            VariousType.VisceralFat -> VisFatStrategy()
            VariousType.BodyAge -> BodyAgeStrategy()
            VariousType.BasalMetabolism -> BmrStrategy()
            VariousType.Height -> HeightStrategy(userInfo)
            VariousType.HeadCircumference -> HeadCircumferenceStrategy(userInfo)
            else -> WeightStrategy(userInfo)
        }
    }

    /* 获取 Entry 取的值 */
    fun getYAxisEntryValueConvert(avg: Float,scaleModuleType: Int = ScaleModuleType.SecondGeneration.type): Float {
        // Passes scaleModuleType through unchanged; with no strategy set the result is 0f.
        return iStrategy?.yAxisEntryValueConvert(avg,scaleModuleType) ?: 0f
    }

    /* 获取Y 轴 取的值 */
    fun getYAxisValueFormatter(avg: Float):String {
        // The interface returns non-null text, so the let branch is skipped only when no strategy
        // is set, and then the label is empty.
        iStrategy?.yAxisValueFormatter(avg)?.let{return it}
        return ""
    }

    /* 获取趋势 取的值  : 当 单位为 ST 时 与 Y轴 的值不一致*/
    fun getTrendOffsetValue(startValue: Float, endValue: Float): Float {
        // The offset rule belongs to the strategy and may use displayed or raw values depending on
        // the unit; returns 0f when no strategy is set.
        return iStrategy?.calTrendOffsetValue(startValue,endValue) ?: 0f
    }

    /* 描述 : 趋势 去的值  : 当 单位为 ST 时 与 Y轴 的值不一致*/
    fun getTrendValueFormatter(avg: Float):String {
        // Empty text is returned only when no strategy is set, as in the Y-axis formatter.
        iStrategy?.trendValueFormatter(avg)?.let{return it}
        return  ""
    }

    /* 获取 阶段 值*/
    fun getRateValueFormatter(avg: Float):String {
        // Stage text follows the same fallback: empty only before setStrategy.
        iStrategy?.rateValueFormatter(avg)?.let{return it}
        return ""
    }

    /* 获取 y 轴 间隔 */
    fun getYAxisGranularity(): Float {
        // Both this and the span fall back to 5f, whereas each shown strategy returns a span five
        // times its granularity.
        return iStrategy?.yAxisGranularity() ?: 5.0f
    }

    /* 默认获取 Y 轴 最大值，最小值 之间的 范围间隔 */
    fun getYAxisSpan(): Float {
        return iStrategy?.yAxisSpan() ?: 5.0f
    }

    /* 获取 值单位*/
    fun getValueUnitDisplayStyle(): String {
        // With no strategy set the unit text is the kilogram display value.
        iStrategy?.valueUnitDisplayStyle()?.let{return it}
        return WeightUnit.Kg.value
    }

    /* 计算 折线图 限制线*/
    fun calculateLimitLine(lineChart: LineChart) {
        // Does nothing when no strategy is set, so limit lines left by an earlier strategy stay on
        // the chart.
        iStrategy?.calculateLimitLine(lineChart)
    }

    /* 折线图 开始使用*/
    fun getDefaultYAxisMaxAndMinValue(): Pair<Float,Float> {
        iStrategy?.defaultYAxisMaxAndMinValue()?.let{return it}
        // This pair is used only before setStrategy has run.
        return Pair(50f, 54f)
    }
}
