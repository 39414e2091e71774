/*
 * Shared base for height-like indices whose output depends on the user's height unit. Values are
 * converted for plotting by UnitSwitchUtils using heightUnit. Labels and trend text use two
 * decimals for inches and one decimal for centimetres or any other unit. The trend offset is
 * computed from those formatted strings. Limit lines are always cleared, and subclasses must
 * supply the default axis range.
 */
package com.tormenix.common.strategy.bodyIndex.impl.baseIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.UnitSwitchUtils
import java.math.BigDecimal

/**
 * userInfo is read on every call rather than cached, so the unit on this User object is checked
 * each time a value is converted or formatted.
 */
abstract class HeightUnitStrategy(val userInfo: User) : IStrategy {

    /*  Y轴 值的转化 */
    override fun yAxisEntryValueConvert(avg: Float, scaleModuleType: Int): Float {
        return UnitSwitchUtils.handleWithUnit(avg,userInfo.heightUnit)
    }

    /*  Y轴 显示值的转化 */
    override fun yAxisValueFormatter(avg: Float): String {
        // Inches get two decimals; centimetres and any unrecognised unit get one.
        return when {
            (userInfo.heightUnit == HeightUnit.Cm.unit) -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
            (userInfo.heightUnit == HeightUnit.InCh.unit) -> {
                BigDecimalUtil.getTwoScale(avg).toString()
            }
            else -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
        }
    }

    override fun calTrendOffsetValue(startValue: Float, endValue: Float): Float {
        // Subtracts the formatted strings rather than the raw floats, so the offset equals the
        // difference between the two shown labels; this needs yAxisValueFormatter to return plain
        // numeric text that BigDecimal can parse.
        return BigDecimal(yAxisValueFormatter(endValue)).subtract(BigDecimal(yAxisValueFormatter(startValue))).toFloat()
    }

    /*  趋势 显示值的转化 */
    override fun trendValueFormatter(avg: Float): String {
        // Uses the same unit rules as yAxisValueFormatter, so trend text and axis labels have the
        // same precision.
        return when {
            (userInfo.heightUnit == HeightUnit.Cm.unit) -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
            (userInfo.heightUnit == HeightUnit.InCh.unit) -> {
                BigDecimalUtil.getTwoScale(avg).toString()
            }
            else -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
        }
    }

    /**
     * Stage labels reuse the trend text.
     */
    override fun rateValueFormatter(avg: Float):String{
        return trendValueFormatter(avg)
    }

    /* 值的单位 */
    override fun valueUnitDisplayStyle(): String {
        return HeightUnit.getUnitDisplayStyle(userInfo.heightUnit)
    }

    /*  Y 轴 划线 数量间隔 */
    override fun yAxisGranularity(): Float {
        // A granularity of 0.2 over the span of 1 below gives five steps across the automatic
        // range.
        return 0.2f
    }

    /*  Y 轴 自动获取  moxValue 与 minValue 范围 */
    override fun yAxisSpan(): Float {
        return 1f
    }

    /*  计算标准范围曲线 折线图限制线 */
    override fun calculateLimitLine(chart: LineChart){
        // Clears the right-axis limit lines so no standard range from a previously shown index
        // remains; this base draws none of its own.
        chart.axisRight.removeAllLimitLines()
    }
}
