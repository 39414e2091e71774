/*
 * Supplies HRV chart settings: the y-axis is derived from the largest value in realValues, and
 * tick and card values are rounded to integers. Each selected point is labelled in ms with the
 * key_ring_average_short tag. A single HrvLineDrawConfig is created per instance and handed out by
 * getIUserDataReportDraw. The maxValue and minValue arguments feed only the default min-max card,
 * not the axis, so the card range can differ from the plotted data.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.HrvLineDrawConfig
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import kotlin.math.roundToInt

class HrvReportConfig(
    timeType: DayWeekMonthTabType,
    monthLastDay: Int = 0,
    private val maxValue: Int = 0,

    private val minValue: Int = 0,
    private val realValues: List<SingleReportPoint> = ArrayList(),
    needSelect: Boolean = false
) :
    UserDataReportConfig(timeType, monthLastDay, needSelectEndValue = needSelect) {

    /**
     * The largest mainValue, rounded to the nearest integer, or 0 when realValues is empty, which
     * keeps the fixed 0-90 axis.
     */
    private val valueMax: Int = realValues.filterNotNull().maxOfOrNull { it.mainValue }?.roundToInt() ?: 0

    // Scale the axis up to the next multiple of 30 once the maximum exceeds 90
    override val yAxis = if (valueMax <= 90) mutableListOf(0f, 30f, 60f, 90f) else {
        var hvrMaxValue = valueMax
        if (hvrMaxValue % 30 != 0) {
            hvrMaxValue = (((hvrMaxValue / 30) + 1) * 30)
        }
        // Above 90, the rounded-up maximum is split into three equal steps. For example, 100
        // becomes 120, giving a unit of 40 and ticks 0, 40, 80 and 120, while 120 stays 120.
        var totalUnit = (hvrMaxValue).div(3f)
        mutableListOf(0f, totalUnit * 1, totalUnit * 2, totalUnit * 3)
    }

    private val hrvLineDrawConfig = HrvLineDrawConfig()

    private val yStrFormat = BigDecimalUtil.integerFormat

    override fun getRealValues(): List<IReportPointData> = realValues

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    override fun getYAxisPointStr(pointValue: Float): String {
        return yStrFormat.format(pointValue.toBigDecimal())
    }

    override fun getCardValue(
        context: Context,
        selectData: IReportPointData
    ): Triple<String, String, String> {
        // Only SingleReportPoint has a card; other point types return three empty strings.
        when (selectData) {
            is SingleReportPoint -> {
                when (timeType) {
                    // Day shows a start-end clock range, with the end label passed through
                    // getRealEndTime; other tabs show the start date. Both cases multiply second
                    // timestamps by 1000 and put a space before the parenthesised label.
                    Day ->
                        return Triple(
                            "${selectData.mainValue.roundToInt()}",
                            context.getString(R.string.key_ms),
                            "${
                                TimeUtilsKt.getHHmmByCurrentLocal(
                                    context,
                                    selectData.startTime * 1000
                                )
                            }-" + getRealEndTime(
                                TimeUtilsKt.getHHmmByCurrentLocal(
                                    context,
                                    selectData.endTime * 1000
                                )
                            ) + " (${
                                context.getString(
                                    R.string.key_ring_average_short
                                )
                            })"
                        )
                    else ->
                        return Triple(
                            "${selectData.mainValue.roundToInt()}",
                            context.getString(R.string.key_ms),
                            TimeUtilsKt.getDataTime(
                                context,
                                selectData.startTime * 1000
                            ) + " (${context.getString(R.string.key_ring_average_short)})"
                        )
                }
            }
            else -> {

                return Triple(
                    "",
                    "",
                    ""
                )
            }
        }
    }


    /**
     * The default card joins the constructor's minValue and maxValue as min-max in ms with the
     * key_ring_range label, independent of realValues.
     */
    override fun getDefaultValue(context: Context): Triple<String, String, String> {
        return Triple(
            "${minValue}-${maxValue}",
            context.getString(R.string.key_ms), context.getString(R.string.key_ring_range)
        )
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return hrvLineDrawConfig
    }

    override fun toString(): String {
        return "HrvReportConfig(timeType=$timeType, monthLastDay=$monthLastDay, maxValue=$maxValue, minValue=$minValue, realValues=$realValues, needSelect=$needSelectEndValue)"
    }

}
