/*
 * Base for weight-like indices that follow the user's weightUnit. Plot values come from
 * WeightTransitionByUnit as text; for the stone-and-pound unit that text is turned back into
 * pounds so the axis stays numeric. Labels, trend and stage text use one decimal for pounds, a
 * stone-pound string for stone-and-pound, and two decimals otherwise. Axis step and span are
 * chosen per unit. Limit lines are cleared, and the default range comes from subclasses.
 */
package com.tormenix.common.strategy.bodyIndex.impl.baseIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.IStrategy
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import java.math.BigDecimal

abstract class WeightUnitStrategy(val userInfo: User) : IStrategy {

    /*  Y轴 值的转化 */
    override fun yAxisEntryValueConvert(avg: Float, scaleModuleType: Int): Float {

        val unit = userInfo.weightUnit
        // Only the first element of the returned pair is used, and it is cast to String; any other
        // type there throws ClassCastException.
        val stringFirst = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(avg, unit, scaleModuleType).first
        // For stone-and-pound the text is converted to pounds, so the Y axis runs in pounds while
        // labels show stone and pounds; every other unit's text is parsed with toFloat, which
        // throws on non-numeric text.
        return if (unit == WeightUnit.StLb.unit) {
            WeightTransitionByUnit.getLbValueByStLb(stringFirst as String)
        } else {
            (stringFirst as String).toFloat()
        }
    }

    /*  Y轴 显示值的转化 */
    override fun yAxisValueFormatter(avg: Float): String {

        val unit = userInfo.weightUnit
        // Lb gets one decimal; StLb is formatted from pounds as stone-pound text, so avg is
        // expected in pounds here; any other unit, including kg, gets two decimals.
        return when {
            (unit == WeightUnit.Lb.unit) -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
            (unit == WeightUnit.StLb.unit) -> {
                WeightTransitionByUnit.getStLbValueByLb(avg)
            }
            else -> {
                BigDecimalUtil.getTwoScale(avg).toString()
            }
        }
    }

    override fun calTrendOffsetValue(startValue: Float, endValue: Float): Float {
        // The stone-pound label is not plain numeric text (see the "0:0.0" comparison below), so
        // BigDecimal could not parse it; that unit subtracts the raw values through toString,
        // while the other units subtract their formatted labels.
        return  if (userInfo.weightUnit == WeightUnit.StLb.unit){
            BigDecimal(endValue.toString()).subtract(BigDecimal(startValue.toString())).toFloat()
        }else{
            BigDecimal(yAxisValueFormatter(endValue)).subtract(BigDecimal(yAxisValueFormatter(startValue))).toFloat()
        }
    }

    /*  趋势 显示值的转化*/
    override fun trendValueFormatter(avg: Float): String {

        val unit = userInfo.weightUnit
        return when {
            (unit == WeightUnit.Lb.unit) -> {
                BigDecimalUtil.getOneScale(avg).toString()
            }
            (unit == WeightUnit.StLb.unit) -> {
                // The stone-pound helper receives the absolute value and the sign is prefixed, so
                // -3 lb becomes "-" followed by the text for 3 lb.
                if (avg < 0) {
                    "-" + WeightTransitionByUnit.getStLbValueByLb(kotlin.math.abs(avg))
                } else {
                    WeightTransitionByUnit.getStLbValueByLb(avg)
                }
            }
            else -> {
                BigDecimalUtil.getTwoScale(avg).toString()
            }
        }
    }

    /*  阶段标注 */
    override fun rateValueFormatter(avg: Float): String {

        val unit = userInfo.weightUnit
        return if (unit == WeightUnit.StLb.unit) {
            if (avg < 0) {
                // Unlike trendValueFormatter, a negative value whose magnitude formats to "0:0.0"
                // is shown without a minus sign, which avoids a negative zero label.
                if (WeightTransitionByUnit.getStLbValueByLb(kotlin.math.abs(avg)) == "0:0.0") {
                    WeightTransitionByUnit.getStLbValueByLb(kotlin.math.abs(avg))
                } else {
                    "-" + WeightTransitionByUnit.getStLbValueByLb(kotlin.math.abs(avg))
                }
            } else {
                WeightTransitionByUnit.getStLbValueByLb(avg)
            }
        } else {
            // Other units share the trend text.
            trendValueFormatter(avg)
        }
    }

    /* 值的单位 */
    override fun valueUnitDisplayStyle(): String {

        return WeightUnit.getUnitDisplayStyle(userInfo.weightUnit)
    }

    /*  Y 轴 划线 数量间隔 */
    override fun yAxisGranularity(): Float {

        val unit = userInfo.weightUnit
        // Each unit's granularity is one fifth of its span below: kg 1 and 5, lb and stone-pound 2
        // and 10, stone 0.15 and 0.75, any other unit 0.2 and 1.
        return when {
            (unit == WeightUnit.Kg.unit) -> {
                1f
            }
            (unit == WeightUnit.Lb.unit) || (unit == WeightUnit.StLb.unit) -> {
                2f
            }
            (unit == WeightUnit.St.unit) -> {
                0.15f
            }
            else -> {
                0.2f
            }
        }
    }

    /*  Y 轴 自动获取  moxValue 与 minValue 范围 */
    override fun yAxisSpan(): Float {
        val unit = userInfo.weightUnit
        return when {
            (unit == WeightUnit.Kg.unit) -> {
                5f
            }
            (unit == WeightUnit.Lb.unit) || (unit == WeightUnit.StLb.unit) -> {
                10f
            }
            (unit == WeightUnit.St.unit) -> {
                0.75f
            }
            else -> {
                1f
            }
        }
    }

    /*  计算标准范围曲线 折线图限制线 */
    override fun calculateLimitLine(chart: LineChart){
        // Removes limit lines left by a previous index; this base adds none.
        chart.axisRight.removeAllLimitLines()
    }
}
