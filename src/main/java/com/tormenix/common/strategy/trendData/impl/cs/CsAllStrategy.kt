/*
 * Builds the all-time trend view for composition data, with one entry per calendar month from the
 * oldest to the newest record. Because the whole history is always loaded, the paging, pull and
 * click-navigation hooks return fixed zeros, false or their input. getData merges monthly averages
 * from the composition-scale table and the third-party table, weighting each by its record count.
 * dataToIntegrate and switchTrendDateIntegrateToData clear both lists, rebuild them and split.
 * toSplitData then sets xRangePair, which the x-range getters and calculateMaxAndMinValue read.
 * startDrawLabel sets isIncludeJanuary, which xAxisFormat reads, so it must run before labels are
 * formatted.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.content.Context

import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt

class CsAllStrategy(val userInfo: User) : CsBaseDateStrategy() {

    /**
     * first is the visible x range and second is the last index that calculateMaxAndMinValue
     * scans; both stay 0 until toSplitData runs.
     */
    private var xRangePair = Pair(0, 0)

    override fun getLoadingCount(): Int = 0

    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> =
        Pair(0, 0)

    override fun getAfterData(lastTimeStamp: Long) {

    }

    override fun getVisibleXRange(): Int = xRangePair.first

    override fun getCurrentXRange(): Int = xRangePair.second

    override fun rightToQuicklyTurnThePage(startIndex: Int): Int = startIndex

    override fun leftToQuicklyTurnThePage(startIndex: Int): Int = startIndex

    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> =
        Pair(0, false)


    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> =
        Pair(0, false)

    override fun getDateRangeDisplayStyle(
        context: Context,
        index: Int
    ): String {
        // index is ignored; the range spans the first to last month, and an empty list throws
        // NoSuchElementException.
        val startTimeStamp = originalDataList.first().timeStamp
        val endTimeStamp = originalDataList.last().timeStamp
        leftTimeStamp = startTimeStamp
        rightTimeStamp = endTimeStamp
        // Shares the displayed span with other code through the map, keyed under ALL.
        CompositionTrendDataObject.lastTrendDataTimeStampMap[TrendDateType.ALL] =
            Pair(leftTimeStamp,rightTimeStamp)
        return TimeUtilsKt.getTrendYearDisplay(context, startTimeStamp, endTimeStamp)
    }

    override fun xAxisFormat(context: Context, index: Float): String {
        val valueToInt = index.toInt()
        // The float index is truncated for lookup, but the sign check uses the float, so -0.5
        // gives an empty label even though it truncates to 0.
        return if (valueToInt <= originalDataList.size - 1 && index >= 0) {
            val timeStamp = originalDataList[valueToInt].timeStamp
            // When any January exists, only January entries show their year, e.g. Mar 2021–Feb
            // 2023 labels just Jan 2022 and Jan 2023; otherwise only index 0 shows a year.
            if (isIncludeJanuary) {
                if (TimeUtilsKt.belongJanuary(timeStamp)) {
                    TimeUtilsKt.getYear(timeStamp).toString()
                } else {
                    ""
                }
            } else {
                if (index == 0f) {
                    TimeUtilsKt.getYear(timeStamp).toString()
                } else {
                    ""
                }
            }
        } else {
            ""
        }

    }

    override fun getMoveViewIndex(timeStamp: Long): Int = 0

    override fun getChartMarkerDataRangeDisplayStyle(
        context: Context,
        timeStamp: Long
    ): String {
        return TimeUtilsKt.getFormatByLocaleByTimeStamp(
                context,
                timeStamp,
                SdfPatternUtil.getYearMonthPattern(context)
            )
    }

    /**
     * Stays false until startDrawLabel runs, which makes xAxisFormat label only the first entry.
     */
    var isIncludeJanuary = false


    override fun judgeIsNeedPullHeadData(index: Int): Boolean = false

    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean = false

    override fun addTailData() {

    }

    override fun addHeadData(index: Int): Float = 0f

    override fun calculateNextOnClickIndex(lowestIndex: Int): Int = 0

    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int = 0


    /**
     * curTimeStamp is ignored; the range always comes from the stored oldest and newest
     * timestamps.
     */
    override fun getData(curTimeStamp: Long) {
        if (!CompositionTrendDataObject.isHasData) {
            val findAdjacentYearMonthFirstAndLastDay = TimeUtilsKt.getBeforeYearMonthStartAndEndTimeStamp(
                CompositionTrendDataObject.dataOldestTimeStamp, 0
            )
            // With no data, the month list is appended as returned, without setting avg or count
            // here.
            originalDataList.addAll(findAdjacentYearMonthFirstAndLastDay.third)
        } else {
//            日历月1号到月末
            val firstAndLastDay = TimeUtilsKt.getYearMonthStartAndEndTimeStampByTwoTs(
                CompositionTrendDataObject.dataOldestTimeStamp,
                CompositionTrendDataObject.dataNewestTimeStamp
            )
            // Month bounds are in milliseconds and are divided by 1000 into seconds for the query.
            val memberMonthAvgDatas = AppDataBase.getInstance().cSMDao().rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getMonthAvgByPart(
                    userInfo.id,
                    firstAndLastDay.first.toLong() / 1000,
                    firstAndLastDay.second.toLong() / 1000,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )


            var thirdPartMember: List<DayOfWeekAvgBean>? = null
            // A failing third-party query is swallowed, leaving null so only composition-scale
            // averages are used.
            try {
                thirdPartMember =
                    AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                        TrendRawSql.getThirdPartMonthAvgByPart(
                            userInfo.id,
                            (firstAndLastDay.first.toLong() / 1000),
                            (firstAndLastDay.second.toLong() / 1000),
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType
                        )
                    )
            } catch (_: Exception) {
            }

            // Both averages are weighted by count, e.g. 20 over 2 records plus 23 over 1 gives
            // (40+23)/3 = 21 before unit conversion; a month with no records gets "0" and count 0.
            firstAndLastDay.third.forEach { dateBean ->
                var avg = 0F
                var allCount = 0
                memberMonthAvgDatas?.find {
                    it?.dateFormat == dateBean.yearMonthData
                }?.let {
                    allCount += it.count
                    avg += it.avgValue.toFloat() * it.count
                }

                thirdPartMember?.find {
                    it.dateFormat == dateBean.yearMonthData
                }?.let {
                    allCount += it.count
                    avg += it.avgValue.toFloat() * it.count
                }

                if (allCount > 0) {
                    dateBean.avg =
                        CompositionScaleIndexStrategy.mInstance
                            .getYAxisEntryValueConvert(avg / allCount).toString()
                    dateBean.count = allCount
                } else {
                    dateBean.avg = "0"
                    dateBean.count = 0
                }
            }

            // Months are appended in the order of the generated month list.
            firstAndLastDay.third.forEach { dateBean ->
                originalDataList.add(dateBean)
            }
        }
    }

    /**
     * index is ignored; only entries 0 through xRangePair.second are scanned, and a zero avg
     * counts as a missing month.
     */
    override fun calculateMaxAndMinValue(index: Int): Pair<Float, Float> {
        val span = CompositionScaleIndexStrategy.mInstance.getYAxisSpan()

        var maxValue = 0F
        // Seeded from the first entry, but the zero check below replaces the seed when that entry
        // is 0.
        var minValue = originalDataList.first().avg.toFloat()
        if (xRangePair.second >= 0) {
            (0..xRangePair.second).forEach {
                val value = originalDataList[it].avg.toFloat()
                if (value != 0f) {
                    if (value > maxValue) {
                        maxValue = value
                    }
                    if (value < minValue || minValue == 0F) {
                        minValue = value
                    }
                }
            }
        }
        // With no non-zero value in range, the previous bounds are reused unchanged.
        val result = if (maxValue == 0F) {
            Pair(
                CompositionTrendDataObject.lastMinMaxMunPair.first.toFloat(),
                CompositionTrendDataObject.lastMinMaxMunPair.second.toFloat()
            )
        } else {
            var halfSpan = span / 2
            // For example, span 6 with every value at 2 gives (0, 5), because 2 - 3 is clamped to
            // 0.
            if (minValue == maxValue) {
                // If all values are equal, the range is centred on that value with half the span
                // on each side, and the lower bound is clamped at 0.
                Pair(if (minValue - halfSpan < 0) 0F else minValue - halfSpan, maxValue + halfSpan)
            } else {
                // Center on the data and widen the range when the spread exceeds two thirds of the span
                val diff = maxValue - minValue
                val middle = maxValue - diff / 2
                // For example, with span 6 the threshold is 4: values 20 to 24 give middle 22 and
                // (19, 25), while values 20 to 30 give halfSpan 7.5 and (17.5, 32.5).
                if (diff > span * 2 / 3) {
                    halfSpan = diff * 1.5F / 2
                }
                val bottom = middle - halfSpan
                Pair(if (bottom < 0) 0F else bottom, middle + halfSpan)
            }
        }
        // Stored so that a later window with no values can fall back to these bounds.
        CompositionTrendDataObject.lastMinMaxMunPair = result
        return result
    }

    /**
     * Rebuilds from scratch and returns start index 0; switchTrendDateIntegrateToData does the
     * same steps.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        getData(0)
        toSplitData()
        return 0
    }

    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        getData(0)
        toSplitData()
        return 0
    }

    /**
     * lowestVisibleX is ignored. The loop stops at the first January, and an empty list leaves the
     * flag unchanged.
     */
    override fun startDrawLabel(lowestVisibleX: Float) {
        for (it in originalDataList) {
            if (TimeUtilsKt.belongJanuary(it.timeStamp)) {
                isIncludeJanuary = true
                break
            } else {
                isIncludeJanuary = false
            }
        }
    }

    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> =
        Pair(false, 0F)

    override fun toSplitData() {
        super.toSplitData()
        // A single month gets a visible range of 2 with last index 0. Otherwise both values are
        // realDataList's last index, which is -1 when that list is empty, so
        // calculateMaxAndMinValue then skips its scan.
        xRangePair = if (originalDataList.size == 1) {
            Pair(2, 0)
        } else {
            Pair(realDataList.size - 1, realDataList.size - 1)
        }
    }
}
