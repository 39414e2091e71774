/*
 * Configures the stress chart on a fixed 0 to 100 scale. Points from realValues are drawn by a
 * colour histogram built from infoList. A selected point's card shows its value rounded to a whole
 * number, with a time label marked as an average. When nothing is selected, the card shows the
 * range from minStress to maxStress. The Day view labels a point with its start and end times, and
 * other views use its date.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context

import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.StressCoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.StressColorHistogramsDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt

import java.math.BigDecimal

import kotlin.math.roundToInt

class StressReportConfig(
    timeType: DayWeekMonthTabType,
    val infoList: List<StressCoordinateChartsInfo> = emptyList(),
    private val maxStress: Int = 0,
    private val minStress: Int = 0,
    monthLastDay: Int = 0,
    private val realValues: MutableList<SingleReportPoint> = mutableListOf(),
    private val needSelect: Boolean = false
) : UserDataReportConfig(timeType, monthLastDay, needSelect) {

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    /**
     * Created once from infoList and returned by getIUserDataReportDraw on each call.
     */
    private val stressColorHistogramsDraw = StressColorHistogramsDraw(infoList)
    private val yStrFormat = BigDecimalUtil.integerFormat

    override fun getRealValues(): List<IReportPointData> {
        return realValues
    }

    /** y坐标轴对应的值 **/
    override val yAxis = mutableListOf(0f, 25f, 50f, 75f, 100f)

    override fun getYAxisPointStr(pointValue: Float): String {
        return yStrFormat.format(
            BigDecimal(pointValue.toString())
        )
    }

    override fun getCardValue(context: Context, selectData: IReportPointData) : Triple<String, String,String>{
        return if (selectData is SingleReportPoint) {
            if (timeType == DayWeekMonthTabType.Day){
                // roundToInt rounds halves up, so 42.5 shows 43, and it throws if mainValue is
                // NaN.
                Triple(
                    selectData.mainValue.roundToInt().toString(),
                    "",
                    TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.startTime * 1000) + "-" +
                            getRealEndTime(
                                TimeUtilsKt.getHHmmByCurrentLocal(
                                    context,
                                    selectData.endTime * 1000
                                )
                            ) +
                            " (" + context.getString(R.string.key_ring_average_short) + ")"
                )
            }else{
                // Non-Day views replace the time range with the point's date, still marked as an
                // average.
                Triple(
                    selectData.mainValue.roundToInt().toString(),
                    "",
                    TimeUtilsKt.getDataTime(context, selectData.startTime * 1000 )+ " (" +
                            context.getString(R.string.key_ring_average_short) + ")"
                )
            }

        } else {
            Triple(
                "",
                "",
                ""
            )
        }
    }
    /**
     * For example, minStress 12 and maxStress 68 give 12-68 above the range label, and the two
     * values are not checked for order.
     */
    override fun getDefaultValue(context: Context): Triple<String, String,String> {
        return Triple(
            "$minStress-$maxStress",
            "",
            context.getString(R.string.key_ring_range)
        )
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return stressColorHistogramsDraw
    }

    override fun toString(): String {
        // The needSelect entry prints the base's needSelectEndValue, not the private needSelect
        // field.
        return "StressReportConfig(timeType=$timeType, infoList=$infoList, maxStress=$maxStress, " +
                "minStress=$minStress, monthLastDay=$monthLastDay, realValues=$realValues, " +
                "needSelect=$needSelectEndValue)"
    }
}
