/*
 * Supplies heart-rate chart settings: a fixed y-axis chosen from the maximum heart rate, integer
 * tick labels, and card text that shows each selected point as a range in bpm. The draw config
 * comes from the caller and is passed through unchanged. The needSelect flag also comes from the
 * caller and goes to the base class as needSelectEndValue. The default card shows the min-max
 * range given to the constructor.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.PairReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import kotlin.math.roundToInt

class HeartRateReportConfig(
    timeType: DayWeekMonthTabType,
    monthLastDay: Int = 0,

    private val maxHeartRate: Int = 0,
    private val minHeartRate: Int = 0,

    private val realValues: List<IReportPointData> = ArrayList(),
    private val drawConfig: IUserDataReportDraw? = null,
    needSelect: Boolean = false,
) : UserDataReportConfig(timeType, monthLastDay, needSelectEndValue = needSelect) {

    /**
     * The axis depends only on the maxHeartRate argument, not on realValues. Values up to 180 give
     * ticks every 60; anything higher gives 0 to 300 in steps of 100.
     */
    override val yAxis = if (maxHeartRate <= 180) mutableListOf(0f, 60f, 120f, 180f) else mutableListOf(0f, 100f, 200f, 300f)

    private val yStrFormat = BigDecimalUtil.integerFormat

    override fun getRealValues(): List<IReportPointData> = realValues

    override fun getCurrentTimeType(): DayWeekMonthTabType {
        return timeType
    }

    override fun getYAxisPointStr(pointValue: Float): String {
        return yStrFormat.format(pointValue.toBigDecimal())
    }

    override fun getCardValue(context: Context, selectData: IReportPointData): Triple<String, String, String> {
        // The Day case must be checked before the general PairReportPoint case, which would
        // otherwise catch Day points too. Both cases show subValue-mainValue rounded to integers.
        // Day adds a start-end clock range with the key_ring_range label, while other tabs show
        // only the start date. Second timestamps are multiplied by 1000 for the formatter.
        return when {
            (timeType == Day) && (selectData is PairReportPoint) -> {
                Triple(
                    "${selectData.subValue.roundToInt()}-${selectData.mainValue.roundToInt()}"
                            ,
                    context.getString(R.string.key_bpm),
                    "${
                        TimeUtilsKt.getHHmmByCurrentLocal(
                            context,
                            selectData.startTime * 1000
                        )
                    }-" + getRealEndTime(TimeUtilsKt.getHHmmByCurrentLocal(context, selectData.endTime * 1000))
                            + "(${context.getString(R.string.key_ring_range)})"
                )
            }
            (selectData is PairReportPoint) -> {
                Triple(
                    "${selectData.subValue.roundToInt()}-${selectData.mainValue.roundToInt()}" ,
                    context.getString(R.string.key_bpm),
                    TimeUtilsKt.getDataTime(context, selectData.startTime * 1000)
                )
            }
            else -> {
                // Points that are not PairReportPoint produce an empty card.
                Triple("", "", "")
            }
        }
    }


    override fun getDefaultValue(context: Context): Triple<String, String, String> {
        return Triple(
            "${minHeartRate}-${maxHeartRate}",
            context.getString(R.string.key_bpm), context.getString(R.string.key_ring_range)
        )
    }

    /**
     * Returns null when no draw config was supplied, so callers must handle the nullable result.
     */
    override fun getIUserDataReportDraw(): IUserDataReportDraw? {
        return drawConfig
    }

    override fun toString(): String {
        return "HeartRateReportConfig(timeType=$timeType, monthLastDay=$monthLastDay, maxHeartRate=$maxHeartRate, minHeartRate=$minHeartRate, realValues=$realValues, drawConfig=$drawConfig, needSelect=$needSelectEndValue)"
    }

}
