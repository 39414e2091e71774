/*
 * Supplies the chart settings for a distance report. It derives y-axis ticks from the maximum
 * value and formats tick labels and card text with two decimals. It also hands a fixed histogram
 * draw config to the chart. The Day tab differs from the week and month views in several hooks: it
 * gets four fine-grained ticks, an empty default card and empty-data message, and a white card
 * with a shade. Other tabs get three ticks and show the average or a total instead. Point times
 * are read as seconds and multiplied by 1000 before they are formatted.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.DistanceHistogramsDrawConfig
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.math.BigDecimal
import kotlin.math.roundToInt

class DistanceReportConfig(
    timeType: DayWeekMonthTabType,
    private val currentUnit: MileageUnit,
    private val realValues: List<SingleReportPoint> = ArrayList(),
    private val maxValue: Float = 0f,
    private val averageValue: BigDecimal = BigDecimal("0"),
    monthLastDay: Int = 0,
) : UserDataReportConfig(timeType, monthLastDay) {
    /**
     * One histogram draw config is created per report config, and getIUserDataReportDraw returns
     * it unchanged.
     */
    private val drawConfig = DistanceHistogramsDrawConfig()

    /**
     * The same two-decimal formatter is used for ticks, card values and the average, so all
     * distance text shows the same precision.
     */
    private val yStrFormat = BigDecimalUtil.twoDecimalPlacesFormat

    override val yAxis: List<Float> =
        ArrayList<Float>().apply {
            // For Day, the maximum is scaled to hundredths and rounded up to a multiple of 60,
            // with a floor of 120. It is then split into three steps back in the original units.
            // For example, maxValue 1.23 gives 123, which rounds up to 180, a unit of 0.6 and
            // ticks 0, 0.6, 1.2 and 1.8.
            if (timeType == Day) {
                var max =
                (maxValue * 100).roundToInt().let {   //设置支持小数点后2位数值，放大100倍
                    if (it % 60 != 0) {
                        ((it / 60) + 1) * 60
                    } else {
                        it
                    }
                }.coerceAtLeast(120)

                // Dividing by 300 rather than 3 also undoes the ×100 scaling, so the top tick
                // equals max / 100.
                var unitValue = (max) / 300f

                for (i in 0..3) {
                    add(unitValue * i)
                }
            } else {
                (if (maxValue % 10 != 0f) {
                    ((maxValue / 10f).toInt() + 1) * 10f
                } else {
                    maxValue
                }).coerceAtLeast(10f).let { max ->
                    listOf(
                        0f,
                        max / 2,
                        max
                    ).apply {
                        // Inside apply, this is the three-element list, while addAll resolves to
                        // the outer ArrayList. The ticks are therefore zero, half the maximum and
                        // the maximum rounded up to a multiple of 10 with a floor of 10. For
                        // example, 23 gives 0, 15, 30 and 0 gives 0, 5, 10.
                        addAll(this)
                    }
                }
            }
        }

    override fun getRealValues(): List<IReportPointData> = realValues

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    override fun getYAxisPointStr(pointValue: Float): String = yStrFormat.format(pointValue.toBigDecimal())

    override fun getCardValue(
        context: Context,
        selectData: IReportPointData
    ): Triple<String, String, String> {
        // Only SingleReportPoint carries a value; any other point type yields three empty strings.
        when (selectData) {
            is SingleReportPoint -> {
                when (timeType) {
                    Day -> {
                        // The end label passes through getRealEndTime before it is joined to the
                        // start label as start-end.
                        val endTime = getRealEndTime(
                            TimeUtilsKt.getHHmmByCurrentLocal(
                                context,
                                selectData.endTime * 1000
                            )
                        )
                        return Triple(
                            yStrFormat.format(selectData.mainValue.toBigDecimal()),
                            currentUnit.getShowText(context),
                            "${
                                TimeUtilsKt.getHHmmByCurrentLocal(
                                    context,
                                    selectData.startTime * 1000
                                )
                            }-" + endTime
                        )
                    }
                    else -> {
                        // Week and month cards show the date of the point's start, followed by the
                        // key_ring_total label in parentheses, instead of a time range.
                        return Triple(
                            yStrFormat.format(selectData.mainValue.toBigDecimal()),
                            currentUnit.getShowText(context),
                            TimeUtilsKt.getDataTime(
                                context,
                                selectData.startTime * 1000
                            ) + "(${context.getString(R.string.key_ring_total)})"
                        )
                    }
                }
            }
            else -> {
                return Triple("", "", "")
            }
        }
    }

    /**
     * The Day view has no empty-data text; other tabs use the base message.
     */
    override fun getEmptyDataMessage(context: Context): String {
        return when (timeType) {
            Day -> {
                ""
            }
            else -> {
                super.getEmptyDataMessage(context)
            }
        }
    }

    /**
     * Day cards use opaque white and, through needShade, a shade; other tabs keep the base color
     * and no shade.
     */
    override fun getCardSolidColor(): Int {
        return if (timeType == Day) Color.parseColor("#FFFFFFFF") else super.getCardSolidColor()
    }

    override fun needShade(): Boolean {
        return timeType == Day
    }


    override fun getDefaultValue(context: Context): Triple<String, String, String> {

        // Logs the average through three different two-decimal formatters side by side; only the
        // yStrFormat result reaches the card.
        LogUtils.v(averageValue, yStrFormat.format(averageValue), BigDecimalUtil.getTwoScale(averageValue).toString(), NumberFormatUtils.twoPointDecimalFormat.format(averageValue))
        // The Day view has no default card text. Other tabs show the average with the unit and the
        // key_ring_average_long label.
        return when (timeType) {
            Day -> {
                Triple("", "", "")
            }
            else -> {
                Triple(
                    yStrFormat.format(averageValue),
                    currentUnit.getShowText(context),
                    context.getString(R.string.key_ring_average_long)
                )
            }
        }
    }

    override fun getIUserDataReportDraw(): IUserDataReportDraw {
        return drawConfig
    }

    override fun toString(): String {
        return "DistanceReportConfig(timeType=$timeType, realValues=$realValues, maxValue=$maxValue, averageValue=$averageValue, monthLastDay=$monthLastDay)"
    }

}
