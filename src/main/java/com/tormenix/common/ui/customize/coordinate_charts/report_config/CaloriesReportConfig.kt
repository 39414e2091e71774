/*
 * Builds the calorie chart setup for the day, week and month tabs. The y-axis is fixed at
 * construction from maxValue: the day tab uses steps of 60 with four ticks, and other tabs use
 * steps of 100 with three ticks. Every tab shares one histogram draw config. The day tab shows
 * per-span values to two decimals on a white card with shading, while other tabs show whole-number
 * totals and an average in the default card.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import android.graphics.Color
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.CaloriesHistogramsDrawConfig
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.text.DecimalFormat

class CaloriesReportConfig(
    timeType: DayWeekMonthTabType,
    private val realValues: List<SingleReportPoint> = arrayListOf(),
    private val maxValue: Int = 0,
    private val averageValue: Int = 0,
    monthLastDay: Int = 0,
    val value : Float = 0f
    ) : UserDataReportConfig(timeType, monthLastDay) {

    /**
     * Created eagerly and returned for every tab type.
     */
    private val drawConfig = CaloriesHistogramsDrawConfig()

    private val yStrFormat: DecimalFormat = BigDecimalUtil.integerFormat

    private val yTwoStrFormat: DecimalFormat = BigDecimalUtil.twoDecimalPlacesFormat

    override val yAxis: List<Float> = buildYAxis()

    private fun buildYAxis() : List<Float> {
        val result = ArrayList<Float>()
        if (timeType == DayWeekMonthTabType.Day) {
            // 天的Y轴
            val realMaxValue = (if (maxValue % 60 != 0) (maxValue / 60 + 1) * 60 else maxValue).coerceAtLeast(120).toFloat()
            val perValue = realMaxValue / 3f
            result.addAll(listOf(0f, perValue *1, perValue*2, realMaxValue))
        }else{
            // 非天的Y轴
            val realMaxValue = (if (maxValue % 100 != 0) (maxValue / 100 + 1) * 100 else maxValue).coerceAtLeast(300).toFloat()
            result.addAll(listOf(0f, realMaxValue/2f, realMaxValue))
        }
        return result
    }
    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    override fun getRealValues(): List<IReportPointData> = realValues

    override fun getYAxisPointStr(pointValue: Float): String {
        return yStrFormat.format(pointValue)
    }

    override fun getCardValue(context: Context, selectData: IReportPointData): Triple<String, String, String> {
        // A point that is not a SingleReportPoint yields three empty strings on every tab.
        if (selectData !is SingleReportPoint) return Triple("","","")
        return when(timeType) {
            DayWeekMonthTabType.Day -> {
                // Times are in seconds and are scaled to milliseconds. The end time is passed
                // through the shared getRealEndTime before the start and end are joined with a
                // dash.
                val timeStr = "${TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.startTime * 1000)}-${getRealEndTime(TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.endTime * 1000))}"
                Triple(yTwoStrFormat.format(java.math.BigDecimal(selectData.mainValue.toString())), context.getString(R.string.key_Kcal), timeStr)
            }
            else -> {
                // The caption is the point's date plus a total label, and the value is shown as a
                // whole number.
                val time = "${TimeUtilsKt.getDataTime(context, selectData.startTime.times(1000))}(${context.getString(R.string.key_ring_total)})"
                Triple(yStrFormat.format(java.math.BigDecimal(selectData.mainValue.toString())), context.getString(R.string.key_Kcal), time)
            }
        }
    }

    override fun getEmptyDataMessage(context: Context): String {
        // The day tab shows no empty-data message; other tabs use the shared one.
        if (timeType == DayWeekMonthTabType.Day) return ""
        return super.getEmptyDataMessage(context)
    }

    override fun getCardSolidColor(): Int {
        if (timeType == DayWeekMonthTabType.Day) {
            // Opaque white card on the day tab; other tabs keep the shared color.
            return Color.parseColor("#FFFFFFFF")
        }
        return super.getCardSolidColor()
    }

    override fun needShade() = timeType == DayWeekMonthTabType.Day

    override fun getDefaultValue(context: Context) : Triple<String, String, String> {
        // Only non-day tabs have a default card, showing averageValue with a fixed "kcal" unit.
        // The day tab returns three empty strings.
        return if (timeType != DayWeekMonthTabType.Day) Triple(yStrFormat.format(averageValue), "kcal", context.getString(R.string.key_ring_average_long))
        else Triple("", "", "")
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return drawConfig
    }

    /**
     * The comparison is strict, so a mainValue equal to value is not allowed. With the default
     * value of 0, only positive values pass.
     */
    override fun getIsAllowMotion(mainValue: Float): Boolean {
        return mainValue > value
    }

    override fun toString(): String {
        return "CaloriesReportConfig(timeType=$timeType, realValues=$realValues, maxValue=$maxValue, averageValue=$averageValue, monthLastDay=$monthLastDay)"
    }

}
