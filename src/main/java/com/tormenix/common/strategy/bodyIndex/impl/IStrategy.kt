package com.tormenix.common.strategy.bodyIndex.impl

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.module.enums.ScaleModuleType

/**
 * One implementation per body index. CompositionScaleIndexStrategy forwards each call here and
 * supplies a fallback when none is set.
 */
interface IStrategy {

    /*  Y轴 值的转化 */
    fun yAxisEntryValueConvert(avg:Float,scaleModuleType: Int = ScaleModuleType.SecondGeneration.type):Float

    /*  Y轴 显示值的转化 */
    fun yAxisValueFormatter(avg:Float):String

    /*  趋势 计算*/
    fun calTrendOffsetValue(startValue:Float, endValue:Float):Float

    /*  趋势 显示值的转化*/
    fun trendValueFormatter(avg:Float):String

    /* 阶段 */
    fun rateValueFormatter(avg:Float):String

    /* 值的单位  kg 或者 lb... */
    fun valueUnitDisplayStyle():String

    /*  Y 轴 划线 数量间隔 */
    fun yAxisGranularity():Float

    /*  Y 轴 自动获取  moxValue 与 minValue 范围 */
    fun yAxisSpan():Float

    /*  计算标准范围曲线 折线图限制线 */
    fun calculateLimitLine(chart:LineChart)

    /*  折线图 Y轴 显示默认第一次最大 与最小范围 */
    fun defaultYAxisMaxAndMinValue():Pair<Float,Float>
}
