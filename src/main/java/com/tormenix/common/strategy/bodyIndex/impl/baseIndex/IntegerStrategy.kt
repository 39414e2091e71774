/*
 * Base for indices shown as whole numbers. Plotted values, axis labels and trend text all go
 * through the zero-scale helper, while stage text keeps one decimal. Trend offsets are taken
 * between the formatted labels, so they are whole-number differences. Unit text, limit lines and
 * the default axis range are left to subclasses.
 */
package com.tormenix.common.strategy.bodyIndex.impl.baseIndex

import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.module.utils.BigDecimalUtil
import java.math.BigDecimal

abstract class IntegerStrategy : IStrategy {

    /* Y轴 值的转化 */
    override fun yAxisEntryValueConvert(avg: Float, scaleModuleType: Int): Float {
        // The plotted value is the same zero-scale result that the label shows, so a point sits
        // exactly on its labelled value.
        return BigDecimalUtil.getZeroScale(avg).toFloat()
    }

    /* Y轴 显示值的转化 */
    override fun yAxisValueFormatter(avg: Float): String {
        return BigDecimalUtil.getZeroScale(avg).toString()
    }

    override fun calTrendOffsetValue(startValue: Float, endValue: Float): Float {
        // Both labels are parsed back with BigDecimal before subtracting, so the trend matches the
        // shown integers rather than the raw inputs.
        return BigDecimal(yAxisValueFormatter(endValue)).subtract(BigDecimal(yAxisValueFormatter(startValue))).toFloat()
    }

    /* 趋势 显示值的转化 */
    override fun trendValueFormatter(avg: Float): String {
        return BigDecimalUtil.getZeroScale(avg).toString()
    }

    override fun rateValueFormatter(avg: Float):String{
        return BigDecimalUtil.getOneScale(avg).toString()
    }

    /*  Y 轴 划线 数量间隔 */
    override fun yAxisGranularity(): Float {
        // A granularity of 1 over the span of 5 below gives five axis steps.
        return 1f
    }

    /*  Y 轴 自动获取  moxValue 与 minValue 范围 */
    override fun yAxisSpan(): Float {
        return 5f
    }
}
