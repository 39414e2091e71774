/*
 * Builds the blood oxygen chart setup for the day, week and month tabs. The y-axis ticks are
 * computed once, at construction, from the point list and the max and min values. Day tabs expect
 * single points, which are drawn as histograms and shown on the card as an average over a time
 * span. Other tabs expect pair points, which are drawn as range histograms and shown on the card
 * as a low-high range.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.PairReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.BloodOxygenHistogramsDrawConfig
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.BloodOxygenRangeHistogramsConfig
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.text.DecimalFormat
import kotlin.math.roundToInt

class BloodOxygenReportConfig(
    timeType: DayWeekMonthTabType,
    private val realValues: List<IReportPointData?> = arrayListOf(),
    private val maxValue: Int = 0,
    private val minValue: Int = 0,
    monthLastDay: Int = 0,
    needSelectEndValue : Boolean = false,
    ) : UserDataReportConfig(timeType, monthLastDay, needSelectEndValue) {

    /**
     * Lazy, so only the draw config that getIUserDataReportDraw picks for the tab is ever created.
     */
    private val bloodOxygenHistogramsDrawConfig by lazy {
        BloodOxygenHistogramsDrawConfig()
    }

    private val bloodOxygenRangeHistogramsConfig by lazy {
        BloodOxygenRangeHistogramsConfig()
    }
    private val yStrFormat: DecimalFormat = BigDecimalUtil.integerFormat


    /**
     * Y轴 刻度(设定三个刻度值)
     */
    override val yAxis : List<Float> = buildYAxis()

    /**
     * Returns exactly three ticks: bottom, middle and top. If the list is empty or every entry is
     * null, the method falls through to the fixed 90/95/100 scale.
     */
    private fun buildYAxis() : List<Float>{
        val result = ArrayList<Float>()
        // 刻度只由第一个非空数据决定
        realValues.forEach {
            if(it == null) return@forEach
            // Day case: the bottom is the smallest mainValue of the non-null points, rounded and
            // floored to tens, then capped at 90. For example, a minimum of 87.6 rounds to 88,
            // floors to 80, and gives ticks 80, 90, 100.
            if (timeType == DayWeekMonthTabType.Day) {
                val bottomValue = (realValues.filterNotNull().minOfOrNull { i -> i.mainValue }?.roundToInt() ?: 0) / 10 * 10
                val realBottomValue = bottomValue.coerceAtMost(90)
                result.add(realBottomValue.toFloat())
                result.add((100 -realBottomValue)/2f + realBottomValue)
                result.add(100f)
                return result
            }
            // A zero or negative max means there is no usable range, so the fixed 90-100 scale is
            // used.
            if (maxValue <= 0) {
                result.add(90f)
                result.add(95f)
                result.add(100f)
                return result
            }
            // The top sits one above the max, capped at 100. The bottom drops by 1 or 2 so that
            // top minus bottom is even and the middle tick is a whole number. For example, max 98
            // and min 93 give top 99; 99-93+1=7 is odd, so the bottom is 91 and the ticks are 91,
            // 95, 99.
            val realMaxValue = (maxValue + 1).coerceAtMost(100)
            val realMinValue = if ((realMaxValue - (minValue) + 1) % 2 == 0) {
                minValue - 1
            } else {
                minValue - 2
            }
            result.add(realMinValue.toFloat())
            result.add((realMaxValue + realMinValue)/2f)
            result.add(realMaxValue.toFloat())
            return result
        }
        result.add(90f)
        result.add(95f)
        result.add(100f)
        return result
    }

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    @Suppress("UNCHECKED_CAST")
    override fun getRealValues() = realValues as List<IReportPointData>

    override fun getYAxisPointStr(pointValue: Float): String {
        // The float goes through toString into BigDecimal, so the label formats the printed value,
        // not the float's longer binary expansion.
        return "${yStrFormat.format(java.math.BigDecimal(pointValue.toString()))} %"
    }

    /**
     * Returns value, unit and caption. Any point type other than the one this tab expects gives
     * three empty strings.
     */
    override fun getCardValue(context: Context, selectData: IReportPointData): Triple<String, String, String> {
        return when (timeType) {
            DayWeekMonthTabType.Day -> {
                if (selectData is SingleReportPoint) {
                    // Point times are in seconds and are multiplied by 1000 for the millisecond
                    // time helpers. The end time is also passed through the shared getRealEndTime.
                    val endValue = getRealEndTime(TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.endTime * 1000))
                    val enValue = "(${context.getString(R.string.key_ring_average_short)})"
                    Triple(yStrFormat.format(java.math.BigDecimal(selectData.mainValue.toString())), "%", "${TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.startTime * 1000)}-$endValue $enValue")
                } else Triple("","","")
            }
            else -> {
                if (selectData is PairReportPoint) {
                    val time = TimeUtilsKt.getDataTime(context, selectData.startTime.times(1000))
                    // Shows subValue first, then mainValue, as a dash-joined range.
                    val bloodOxygen = "${yStrFormat.format(java.math.BigDecimal(selectData.subValue.toString()))}-${yStrFormat.format(java.math.BigDecimal(selectData.mainValue.toString()))}"
                    Triple(bloodOxygen, "%", time)
                } else Triple("","","")
            }
        }
    }

    /**
     * This card is shown when no point is selected. It uses the min and max given to the
     * constructor, not values taken from the list.
     */
    override fun getDefaultValue(context: Context): Triple<String, String, String> {
        return Triple("${yStrFormat.format(minValue)}-${yStrFormat.format(maxValue)}", "%", context.getString(R.string.key_ring_range))
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return when(timeType) {
            DayWeekMonthTabType.Day -> bloodOxygenHistogramsDrawConfig
            else -> bloodOxygenRangeHistogramsConfig
        }
    }

    override fun toString(): String {
        return "BloodOxygenReportConfig(timeType=$timeType, monthLastDay=$monthLastDay, maxValue=$maxValue, minValue=$minValue, realValues=$realValues, needSelect=$needSelectEndValue)"
    }
}
