/*
 * Base for percentage-style indices. Every plotted value, label, trend and stage text uses the
 * one-scale helper, and the unit text is a percent sign. Axis steps are 0.2 over a span of 1, and
 * limit lines are cleared. Subclasses supply only the default axis range, and trend offsets come
 * from the formatted labels.
 */
package com.tormenix.common.strategy.bodyIndex.impl.baseIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.module.utils.BigDecimalUtil
import java.math.BigDecimal

abstract class OneDecimalStrategy : IStrategy {

    /* Y轴 值的转化 */
    override fun yAxisEntryValueConvert(avg: Float, scaleModuleType: Int): Float {
        // Plots the same one-scale value that the label shows.
        return BigDecimalUtil.getOneScale(avg).toFloat()
    }

    override fun yAxisValueFormatter(avg: Float): String {
        return BigDecimalUtil.getOneScale(avg).toString()
    }

    override fun calTrendOffsetValue(startValue: Float, endValue: Float): Float {
        // Parsing the labels back means the offset is the difference between the displayed
        // one-decimal values, not between the raw inputs.
        return BigDecimal(yAxisValueFormatter(endValue)).subtract(BigDecimal(yAxisValueFormatter(startValue))).toFloat()
    }

    /* 趋势 显示值的转化 */
    override fun trendValueFormatter(avg: Float): String {
        return BigDecimalUtil.getOneScale(avg).toString()
    }

    override fun rateValueFormatter(avg: Float):String{
        // Stage text is identical to trend text.
        return trendValueFormatter(avg)
    }

    /* 值的单位 */
    override fun valueUnitDisplayStyle(): String {
        return "%"
    }

    /*  Y 轴 划线 数量间隔 */
    override fun yAxisGranularity(): Float {
        return 0.2f
    }

    /*  Y 轴 自动获取  moxValue 与 minValue 范围 */
    override fun yAxisSpan(): Float {
        return 1f
    }

    /*  计算标准范围曲线 折线图限制线 */
    override fun calculateLimitLine(chart: LineChart){
        // Removes earlier limit lines from the right axis; this base adds none.
        chart.axisRight.removeAllLimitLines()
    }
}
