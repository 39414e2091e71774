/*
 * Configures the step-count chart by deriving y-axis ticks from maxValue, formatting the card for
 * a selected bar and returning one shared histogram drawer. The Day view differs throughout. It
 * uses a 300-step grid with four ticks, shows a time range instead of a date, turns shading on,
 * uses a white card, and has no average card or empty-data message. Every other view uses a
 * 1000-step grid with three ticks and shows averageValue when nothing is selected.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import android.graphics.Color

import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.StepHistogramsDrawConfig
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt

import java.math.BigDecimal

import kotlin.ranges.coerceAtLeast

class StepReportConfig(
    timeType: DayWeekMonthTabType,
    private val realValues: MutableList<SingleReportPoint> = mutableListOf(),
    private val maxValue: Int = 0,
    private val averageValue: Int = 0,
    monthLastDay: Int = 0
) : UserDataReportConfig(timeType, monthLastDay) {

    private val stepHistogramsDrawConfig = StepHistogramsDrawConfig()

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    /** y坐标轴对应的值 **/
    override val yAxis =
        if (timeType == DayWeekMonthTabType.Day) {
            // For Day, maxValue is rounded up to a multiple of 300 with a floor of 1500, then
            // split into thirds. 1720 becomes 1800 with ticks 0, 600, 1200, 1800, and 0 is lifted
            // to 1500.
            val maxYValue = if (maxValue % 300 == 0) {
                maxValue.toFloat()
            } else {
                (maxValue / 300 + 1) * 300f
            }.coerceAtLeast(1500f)
            mutableListOf(0f, maxYValue / 3, maxYValue / 3 * 2, maxYValue)
        } else {
            // For other views, maxValue is rounded up to a multiple of 1000 with a floor of 3000,
            // then halved. 4200 becomes 5000 with ticks 0, 2500, 5000.
            val maxYValue = if (maxValue % 1000 == 0) {
                maxValue.toFloat()
            } else {
                (maxValue / 1000 + 1) * 1000f
            }.coerceAtLeast(3000f)
            mutableListOf(0f, maxYValue / 2, maxYValue)
        }

    private val yStrFormat = BigDecimalUtil.integerFormat

    override fun getYAxisPointStr(pointValue: Float): String {
        return yStrFormat.format(
            BigDecimal(pointValue.toString())
        )
    }

    override fun getRealValues(): List<IReportPointData> {
        return realValues
    }


    override fun getCardValue(
        context: Context,
        selectData: IReportPointData,
    ): Triple<String, String,String> {

        return if (selectData is SingleReportPoint) {
            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    // The Day card shows the step count with an hour-minute range from startTime
                    // to the end time passed through getRealEndTime.
                    Triple(
                        yStrFormat.format(
                            BigDecimal(selectData.mainValue.toString())
                        ),
                        "",
                        TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.startTime * 1000)+
                        "-"+ getRealEndTime(
                            TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.endTime * 1000)
                        )
                    )
                }

                else -> {
                    // Week and month cards show the bar's date followed by the localized total
                    // label in parentheses.
                    Triple(
                        yStrFormat.format(
                            BigDecimal(selectData.mainValue.toString())
                        ),
                        "",
                        TimeUtilsKt.getDataTime(context,selectData.startTime * 1000) +
                                "(" + context.getString(R.string.key_ring_total)+ ")"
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

    /**
     * The Day view returns an empty string instead of the inherited empty-data message.
     */
    override fun getEmptyDataMessage(context: Context): String {
        return  if (timeType == DayWeekMonthTabType.Day){
            ""
        }else{
            super.getEmptyDataMessage(context)
        }
    }

    override fun needShade(): Boolean {
        return timeType == DayWeekMonthTabType.Day
    }

    override fun getCardSolidColor(): Int {
        return if (timeType == DayWeekMonthTabType.Day){
            // The Day view gets an opaque white card, and other views keep the inherited color.
            Color.parseColor("#FFFFFFFF")
        }else{
            super.getCardSolidColor()
        }
    }

    override fun getDefaultValue(context: Context): Triple<String, String,String> {
        return if (timeType != DayWeekMonthTabType.Day) {
            // Outside Day, the default card shows averageValue, passed to the formatter as an Int
            // rather than through BigDecimal.
            Triple(
                yStrFormat.format(
                    averageValue
                ),
                "",
                context.getString(R.string.key_ring_average_long)
            )
        }else{
            // Day returns an empty default card.
            Triple("",
                "",
                "")
        }
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return stepHistogramsDrawConfig
    }

    override fun toString(): String {
        return "StepReportConfig(timeType=$timeType, realValues=$realValues, maxValue=$maxValue, " +
                "averageValue=$averageValue, monthLastDay=$monthLastDay)"
    }
}
