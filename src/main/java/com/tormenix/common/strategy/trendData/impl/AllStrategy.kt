/*
 * Builds the whole-history trend series as monthly points from the oldest to the newest stored
 * record. Each month's scale readings and third-party readings are averaged together, weighted by
 * their counts. dataToIntegrate and switchTrendDateIntegrateToData both clear the lists, reload
 * through getData and re-split through toSplitData, which sets the ranges used by the chart and
 * the value scan. Because the full history is loaded at once, the paging, head/tail loading and
 * page-turn methods return constants or do nothing.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt.belongJanuary
import com.tormenix.module.utils.TimeUtilsKt.getBeforeYearMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getFormatByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTrendYearDisplay
import com.tormenix.module.utils.TimeUtilsKt.getYear
import com.tormenix.module.utils.TimeUtilsKt.getYearMonthStartAndEndTimeStampByTwoTs

class AllStrategy(val userInfo: User) : BaseDateStrategy() {
    // 用来判断数据中是否包含 1月份, 决定 X轴年份标签的展示方式
    var isIncludeJanuary = false

    /**
     * first is the visible x range and second is the last index scanned by
     * calculateMaxAndMinValue; both change only in toSplitData.
     */
    private var xRangePair = Pair(0, 0)

    /**
     * getData appends without clearing, so the lists are emptied first to avoid doubling the
     * months; the returned index is always 0.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        getData(0)
        toSplitData()
        return 0
    }

    override fun getVisibleXRange() = xRangePair.first
    override fun calBeforeCount(curTimeStamp: Long) = Pair(0, false)
    override fun calAfterCount(lastTimeStamp: Long) = Pair(0, false)
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean) = Pair(0L, 0)
    override fun judgeIsNeedPullHeadData(index: Int) = false
    override fun addHeadData(index: Int) = 0f
    override fun judgeIsNeedPullTailData(heightIndex: Int) = false
    override fun getAfterData(lastTimeStamp: Long) {
    }

    override fun addTailData() {
    }

    override fun getLoadingCount(): Int = 0

    override fun getMoveViewIndex(timeStamp: Long): Int = 0
    override fun switchTrendDateIntegrateToData() : Int {
        // 切换数据时,先清空显示数据在重新获取
        originalDataList.clear()
        realDataList.clear()
        getData(0)
        toSplitData()
        return 0
    }

    override fun getCurrentXRange() = xRangePair.second

    /**
     * Sets the flag as soon as one month falls in January; if the list is empty the loop does not
     * run and the flag keeps its previous value.
     */
    override fun startDrawLabel(lowestVisibleX: Float) {
        // 只要有一条数据属于 1月份就按 1月份标注年份
        for (bean in originalDataList) {
            if (belongJanuary(bean.timeStamp)) {
                isIncludeJanuary = true
                break
            }
            isIncludeJanuary = false
        }
    }

    /**
     * Needs a non-empty list, because first() and last() throw on an empty one; the edge
     * timestamps are also stored on this strategy and in TrendDataObject under ALL.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        val strDateRangeDisplayStyle: String
        val leftTimeStamp = originalDataList.first().timeStamp
        val rightTimeStamp = originalDataList.last().timeStamp
        this.leftTimeStamp = leftTimeStamp
        this.rightTimeStamp = rightTimeStamp
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.ALL] =
            Pair(leftTimeStamp, rightTimeStamp)
        strDateRangeDisplayStyle =
            getTrendYearDisplay(context, leftTimeStamp, rightTimeStamp)

        return strDateRangeDisplayStyle
    }

    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        return 0
    }

    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        return 0
    }


    /**
     * Labels only years: if the data has a January, each January point shows its year, so a series
     * from March 2022 to February 2023 shows 2023 at January 2023 only; otherwise only index 0
     * gets a year, and indices outside the list stay empty.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        var formatText = ""
        // 包含 1月份时只在 1月份标注年份, 否则只在第一个位置标注
        if (index.toInt() <= originalDataList.size - 1 && index >= 0) {
            val bean = originalDataList[index.toInt()]
            if (isIncludeJanuary) {
                if (belongJanuary(bean.timeStamp)) {
                    formatText = getYear(bean.timeStamp).toString()
                }
            } else {
                if (index == 0f) {
                    formatText = getYear(bean.timeStamp).toString()
                }
            }
        }
        return formatText
    }

    override fun getData(curTimeStamp: Long) {
        // With no records, the month slots from getBeforeYearMonthStartAndEndTimeStamp are used as
        // they are, and no averages are queried.
        if (!TrendDataObject.isHasData) {
            // 没有数据时直接填充空的日期数据
            val beforeYearMonthStartAndEndTimeStamp =
                getBeforeYearMonthStartAndEndTimeStamp(TrendDataObject.dataOldestTimeStamp, 0)
            originalDataList.addAll(beforeYearMonthStartAndEndTimeStamp.third)
        } else {
            val yearMonthStartAndEndTimeStampByTwoTs =
                getYearMonthStartAndEndTimeStampByTwoTs(
                    TrendDataObject.dataOldestTimeStamp,
                    TrendDataObject.dataNewestTimeStamp
                )

            // The range edges are divided by 1000, turning millisecond timestamps into the seconds
            // passed to the SQL query.
            val wifi = AppDataBase.getInstance().bodyScaleDao().rawQueryDayAvgToPart(
                TrendRawSql.getMonthAvgByPart(
                    userInfo.id,
                    yearMonthStartAndEndTimeStampByTwoTs.first / 1000,
                    yearMonthStartAndEndTimeStampByTwoTs.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
            var third: List<DayOfWeekAvgBean>? = null
            // A failing third-party query is swallowed and leaves third null, so the months are
            // then built from scale data alone.
            try {
                third =
                    AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                        TrendRawSql.getThirdPartMonthAvgByPart(
                            userInfo.id,
                            yearMonthStartAndEndTimeStampByTwoTs.first / 1000,
                            yearMonthStartAndEndTimeStampByTwoTs.second / 1000,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType
                        )
                    )
            } catch (e: Exception) {
            }
            // Each month merges both sources by count: a scale average of 70 over 2 readings and a
            // third-party average of 73 over 1 give (140 + 73) / 3 = 71 before the y-axis
            // conversion. A month with no readings gets avg "0" and count 0.
            yearMonthStartAndEndTimeStampByTwoTs.third.forEach { chartMarkerDataBean ->
                val weightAvgValue = wifi.find {
                    it.dateFormat == chartMarkerDataBean.yearMonthData
                }
                var sumValue = 0f
                var sumCount = 0
                weightAvgValue?.run {
                    sumValue += this.avgValue.toFloat() * this.count
                    sumCount += this.count
                }
                third?.find {
                    it.dateFormat == chartMarkerDataBean.yearMonthData
                }?.run {
                    sumValue += this.avgValue.toFloat() * this.count
                    sumCount += this.count
                }
                // count 如果大于0代表该月内有数据
                if (sumCount > 0) {
                    chartMarkerDataBean.avg =
                        BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(sumValue / sumCount)
                            .toString()
                    chartMarkerDataBean.count = sumCount
                } else {
                    chartMarkerDataBean.avg = "0"
                    chartMarkerDataBean.count = 0
                }
            }
            yearMonthStartAndEndTimeStampByTwoTs.third.forEach {
                originalDataList.add(it)
            }
        }
    }

    /**
     * Scans indices 0 to xRangePair.second inclusive and skips zero averages, which mark empty
     * months.
     */
    override fun calculateMaxAndMinValue(index: Int): Pair<Float, Float> {
        val yAxisSpan: Float = BodyScaleIndexStrategy.mInstance.getYAxisSpan()
        var maxValue = 0f
        // The start value may be an empty month's 0; the minValue == 0f test below then replaces
        // it with the first non-zero average.
        var minValue: Float = originalDataList.first().avg.toFloat()
        for (i in 0..xRangePair.second) {
            originalDataList[i].avg.toFloat().run {
                if (this != 0f) {
                    if (this > maxValue) {
                        maxValue = this
                    }

                    if (this < minValue || minValue == 0f) {
                        minValue = this
                    }
                }
            }
        }
        // When every scanned month is empty, the range cached in TrendDataObject by the previous
        // call is reused unchanged.
        if (maxValue == 0f) {
            maxValue = TrendDataObject.lastMinMaxMunPair.second
            minValue = TrendDataObject.lastMinMaxMunPair.first
        } else {
            // 跨度超过 yAxisSpan 的 2/3 时按 1.5 倍跨度扩展显示范围
            var span = yAxisSpan / 2f
            // A single distinct value is padded by half the y span in each direction, with the
            // floor clamped at 0.
            if (minValue == maxValue) {
                maxValue += span
                minValue = if (minValue - span < 0) 0f else minValue - span
            } else {
                // Centers the range on the midpoint with a total height of yAxisSpan, widened to
                // 1.5 times the spread once the spread exceeds two thirds of yAxisSpan. With
                // yAxisSpan 30, values 50 and 80 give 42.5 to 87.5, while 60 and 80 give 55 to 85.
                var mid = maxValue - 1 * (maxValue - minValue) / 2f
                if ((maxValue - minValue) > yAxisSpan * 2 / 3) {
                    span = 1.5f * (maxValue - minValue) / 2f
                }
                maxValue = mid + span
                minValue = mid - span
                minValue = if (minValue < 0) 0f else minValue
            }
        }

        TrendDataObject.lastMinMaxMunPair = Pair(minValue, maxValue)
        return Pair(minValue, maxValue)
    }

    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        return startIndex
    }

    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        return startIndex
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getFormatByLocaleByTimeStamp(context, timeStamp, SdfPatternUtil.getYearMonthPattern(context))
    }

    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        return Pair(false, 0f)
    }


    /**
     * After the base split, a single month gets a visible range of 2 with scan index 0; otherwise
     * both equal the last index of realDataList, so 12 entries give (11, 11).
     */
    override fun toSplitData() {
        super.toSplitData()
        xRangePair = if (originalDataList.size == 1) {
            Pair(2, 0)
        } else {
            Pair(realDataList.size - 1, realDataList.size - 1)
        }
    }
}
