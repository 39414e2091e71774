/*
 * Supplies the sleep report chart with its y-axis, card text and drawer, with all values in
 * minutes. maxValue fixes the y-axis scale once at construction. infoList feeds the histogram
 * drawer, realValues is handed back as the plotted points, and avgTotal becomes the card shown
 * when nothing is selected. Card values split minutes into hours and minutes, and the Day view
 * gets a blank card.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context

import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepIntervalCoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.SleepIntervalHistogramsDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt

import java.math.BigDecimal

/**
 * 睡眠报告图表配置，数值单位为分钟
 * **/
class SleepReportConfig(
    timeType: DayWeekMonthTabType,
    val maxValue: Int = 0,
    val avgTotal: Int = 0,
    val infoList: List<SleepIntervalCoordinateChartsInfo> = emptyList(),
    monthLastDay: Int = 0,
    private val realValues: List<IReportPointData> = mutableListOf(),
    needSelect: Boolean = false
) : UserDataReportConfig(timeType, monthLastDay, needSelect) {

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    /**
     * Built once from infoList at construction and returned by getIUserDataReportDraw on every
     * call.
     */
    private val sleepIntervalHistogramsDraw = SleepIntervalHistogramsDraw(infoList)


    /** y坐标轴对应的值 **/
    override val yAxis =
        if (maxValue < 600) {
            // Below 600 minutes, and also when maxValue is 0, the axis is fixed at 0, 300 and 600.
            mutableListOf(0f, 300f, 600f)
        } else {
            // Rounds maxValue up to the next multiple of 120 so the midpoint tick falls on a whole
            // hour; 610 gives (5 + 1) * 120 = 720 and ticks 0, 360, 720, while 720 itself stays
            // unchanged.
            val maxYDate = if (maxValue % 120 != 0){
                (maxValue / 120 + 1) * 120
            }else{
                maxValue
            }
            mutableListOf(0f, maxYDate.toFloat() / 2f, maxYDate.toFloat())
        }

    private val yStrFormat = BigDecimalUtil.integerFormat

    override fun getYAxisPointStr(pointValue: Float): String {
        // Converts minutes to hours and toInt drops any fraction, so 360 shows 6 and 450 would
        // show 7.
        return yStrFormat.format(
            BigDecimal(
                (pointValue / 60).toString()
            ).toInt()
        )
    }

    override fun getRealValues(): List<IReportPointData> {
        return realValues
    }


    override fun getCardValue(
        context: Context,
        selectData: IReportPointData
    ): Triple<String, String, String> {

        return if (selectData is SleepReportPoint) {

            // Splits the total into whole hours and leftover minutes; 450 gives 7 and 30.
            val totalHours = selectData.getTotalValue() / 60
            val totalMinutes = selectData.getTotalValue() % 60
            val minUnit = context.getString(R.string.key_sleep_m)
            val hUnit = context.getString(R.string.key_sleep_h)

            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    Triple(
                        "",
                        "",
                        ""
                    )
                }

                else -> {
                    // With at least one hour, the first part joins hours, the hour unit and
                    // minutes with semicolons, such as 7;h;30. Under an hour it holds only the
                    // minutes, such as 45. The minute unit is always the second part.
                    Triple(
                        if (totalHours != 0)  totalHours.toString() + ";" + hUnit + ";" + "$totalMinutes"
                        else totalMinutes.toString(),
                        minUnit,
                        TimeUtilsKt.getDataTime(context,selectData.startTime * 1000)
                    )
                }
            }
        } else {
            Triple(
                "",
                "",
                ""
            )
        }
    }


    override fun getDefaultValue(context: Context): Triple<String, String,String> {
        // Formats avgTotal the same way as a selected point, but labels it as the average instead
        // of a date.
        val totalHours = avgTotal / 60
        val totalMinutes = avgTotal % 60
        val minUnit = context.getString(R.string.key_sleep_m)
        val hUnit = context.getString(R.string.key_sleep_h)
        return Triple(
            if (totalHours != 0)  totalHours.toString() + ";" + hUnit + ";" + "$totalMinutes"
            else totalMinutes.toString(),
            minUnit,
            context.getString(R.string.key_ring_average_long)
            )
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return sleepIntervalHistogramsDraw
    }

    override fun toString(): String {
        // The needSelect entry prints the base class's needSelectEndValue, not the constructor
        // argument.
        return "SleepReportConfig(timeType=$timeType, maxValue=$maxValue, avgTotal=$avgTotal, " +
                "infoList=$infoList, monthLastDay=$monthLastDay, realValues=$realValues, " +
                "needSelect=$needSelectEndValue)"
    }
}
