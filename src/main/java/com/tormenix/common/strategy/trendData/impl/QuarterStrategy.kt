/*
 * Builds and pages a quarter-based trend chart, one point per week, from the body-scale and
 * third-party databases. getBeforeData and getAfterData decide how many quarters to load with
 * calBeforeCount and calAfterCount, query weekly averages from both sources, merge points that
 * share a timestamp into one count-weighted average, and write them into originalDataList before
 * toSplitData runs. The paging, click and slide methods all work on indexes into that list, using
 * week-of-quarter arithmetic. TrendDataObject supplies the oldest and newest data timestamps, the
 * selected part and source, and the init flag, and it keeps the last viewed range for each date
 * type.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.common.utils.DataTimeStrConvertUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.TimeUtilsKt.getAfterQuarterCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getAfterQuarterEveryWeekStartAndEndTimeStampBy
import com.tormenix.module.utils.TimeUtilsKt.getBeforeQuarterCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeQuarterEveryWeekStartAndEndTimeStampBy
import com.tormenix.module.utils.TimeUtilsKt.getCompleteDayStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCurrentQuarterByAllWeekCount
import com.tormenix.module.utils.TimeUtilsKt.getIntervalQuarterByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getLastQuarterAllWeekCount
import com.tormenix.module.utils.TimeUtilsKt.getMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getDayOfMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getMonthOfYear
import com.tormenix.module.utils.TimeUtilsKt.getQuarterStartAndEndTimeStampWithFourteen
import com.tormenix.module.utils.TimeUtilsKt.getTrendQuarterDisplay
import com.tormenix.module.utils.TimeUtilsKt.getTrendQuarterWeekRangeDisplay
import com.tormenix.module.utils.TimeUtilsKt.getWhichWeekOfQuarterByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.belongWeekOfMonthFirstCompleteWeek
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class QuarterStrategy(val userInfo: User) : BaseDateStrategy() {
    /**
     * Number of quarters fetched per load in either direction.
     */
    override fun getLoadingCount(): Int = 2
    /**
     * Width of the visible window in weeks; the range display and the padding logic treat a page
     * as this value plus one points.
     */
    override fun getVisibleXRange(): Int = 13

    /**
     * Counts how many quarters to load before curTimeStamp, and whether still older data exists
     * beyond them.
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        val beforeCompleteQuarter =
            getBeforeQuarterCompleteQuarterStartAndEndTimeStamp(
                curTimeStamp,
                getLoadingCount()
            )
        // If even the start of the two earlier quarters is newer than the oldest data, the full
        // batch is loaded and more remains.
        if (beforeCompleteQuarter.first.toLong() > TrendDataObject.dataOldestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        // The whole span ends before the oldest data, so nothing is loaded; otherwise only the
        // quarters between the oldest data and the span end are loaded.
        return if (beforeCompleteQuarter.second.toLong() < TrendDataObject.dataOldestTimeStamp) {
            Pair(0, false)
        } else
            Pair(
                getIntervalQuarterByTimeStamp(
                    TrendDataObject.dataOldestTimeStamp,
                    beforeCompleteQuarter.second.toLong()
                ), false
            )
    }

    /**
     * Mirror of calBeforeCount going forward from lastTimeStamp, measured against the newest data
     * timestamp.
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val afterCompleteQuarter =
            getAfterQuarterCompleteQuarterStartAndEndTimeStamp(
                lastTimeStamp,
                getLoadingCount()
            )
        if (afterCompleteQuarter.second.toLong() < TrendDataObject.dataNewestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        // The +1 counts the quarter that holds the newest data; if that data falls inside the
        // first following quarter, the interval is 0 and one quarter is loaded.
        return if (afterCompleteQuarter.first.toLong() > TrendDataObject.dataNewestTimeStamp) {
            Pair(0, false)
        } else
            Pair(
                getIntervalQuarterByTimeStamp(
                    afterCompleteQuarter.first.toLong(),
                    TrendDataObject.dataNewestTimeStamp
                ) + 1, false
            )
    }

    /**
     * Loads the weekly points for the quarters before curTimeStamp into originalDataList. It
     * returns the end of the last queried week, which getData passes on as the starting point for
     * getAfterData, together with the number of quarters loaded.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val needBeforeData = calBeforeCount(curTimeStamp)
        beforeIsMoreData = needBeforeData.second
        var beforeCompleteCount = needBeforeData.first
        // On first display, when no earlier quarter would be loaded but data exists, one extra
        // quarter is added. The exception is a current quarter that already has exactly
        // visible-range-plus-one weeks and ends with the current week.
        if (TrendDataObject.isInitState && beforeCompleteCount == 0 && TrendDataObject.isHasData) {
            if (getCurrentQuarterByAllWeekCount(curTimeStamp) != getVisibleXRange() + 1 || (getCompleteQuarterStartAndEndTimeStamp(
                    curTimeStamp
                ).second.toLong() != getCompleteWeekStartAndEndTimeStamp(
                    curTimeStamp
                ).second.toLong())
            ) {
                ++beforeCompleteCount
            }
        }

        val beforeRange =
            getBeforeQuarterEveryWeekStartAndEndTimeStampBy(curTimeStamp, beforeCompleteCount).toMutableList()
        val beforeWeekDataList =
            AppDataBase.getInstance().bodyScaleDao()
                .rawQueryWeekAvgToPart(
                    TrendRawSql.getWeekAvgListByPart(
                        userInfo.id,
                        beforeRange,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )

        // use third data
        var beforeThirdPartWeekDataList: MutableList<DateBean>? = null
        // A failing third-party query leaves the list null, so only scale data is used.
        try {
            beforeThirdPartWeekDataList =
                AppDataBase.getInstance().thirdPartDao().rawQueryWeekAvgToPart(
                    TrendRawSql.getThirdPartWeekAvgListByPart(
                        userInfo.id,
                        beforeRange,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {

        }

        // 用于聚合相同时间戳的数据 (体脂秤 + 第三方)
        val aggregationMap = LinkedHashMap<Long, Triple<Float, Int, String>>()

        // Each average is weighted by its sample count so the two sources can be merged. Example:
        // a scale avg of "60" with count 2 and a third-party avg of "62" with count 1 give a sum
        // of 182 over 3 samples.
        for (bean in beforeWeekDataList!!) {
            // Triple<总加权和, 总样本数, yearMonthData>
            val (sumTotal, countTotal, yearMonthData) = aggregationMap.getOrPut(bean.timeStamp) {
                Triple(0f, 0, bean.yearMonthData)
            }
            // An avg that doesn't parse as a number adds 0 to the sum but its count is still
            // added.
            val add = ((bean.avg.toFloatOrNull() ?: 0f) * bean.count)
            aggregationMap[bean.timeStamp] = Triple(sumTotal + add, countTotal + bean.count, yearMonthData)
        }
        if (beforeThirdPartWeekDataList != null) {
            for (bean in beforeThirdPartWeekDataList) {
                val (sumTotal, countTotal, yearMonthData) = aggregationMap.getOrPut(bean.timeStamp) {
                    Triple(0f, 0, bean.yearMonthData)
                }
                val add:Float = ((bean.avg.toFloatOrNull() ?: 0f) * bean.count)
                aggregationMap[bean.timeStamp] = Triple(sumTotal + add, countTotal + bean.count, yearMonthData)
            }
        }

        // 将聚合后的 Map 转换回 DateBean 列表
        val finalList = aggregationMap.map { (ts, data) ->
            val (sumTotal, countTotal, yearMonthData) = data

            // Continuing the example, 182 / 3 ≈ 60.67 goes through the Y-axis converter; a week
            // with zero samples gets "0".
            val avgValue = if (countTotal > 0) {
                val rawAvg = sumTotal / countTotal
                BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(rawAvg)
            } else {
                "0"
            }

            DateBean(ts, yearMonthData, avgValue.toString(), countTotal)
        }
        // Tail loads append in order. Head loads insert the reversed list one item at a time at
        // index 0, which keeps the new items in chronological order ahead of the existing data.
        if (!isAddHead) {
            originalDataList.addAll(finalList)
        } else {
            finalList.reversed().forEach {
                originalDataList.add(0, it)
            }
        }
        return Pair(beforeRange.last().second, beforeCompleteCount)
    }

    /**
     * Appends the quarters after lastTimeStamp. When none are due but isNeedTailNaturalDateShow is
     * set, it still pulls one quarter, and once no newer data remains it pads the tail with
     * placeholder weeks.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val needAfterData = calAfterCount(lastTimeStamp)
        afterIsMoreData = needAfterData.second
        if (needAfterData.first != 0) {
            afterQuarterDataPull(lastTimeStamp, needAfterData.first)
        } else if (isNeedTailNaturalDateShow) {
            afterQuarterDataPull(lastTimeStamp, 1)
        }
        if (!needAfterData.second) {
            judgeNeedReplenishDay()
        }
    }

    /**
     * Same query and merge as getBeforeData for the forward range, but the results are always
     * appended at the end of originalDataList.
     */
    private fun afterQuarterDataPull(lastQuarterTimeStamp: Long, afterCompleteCount: Int) {
        val afterRange =
            getAfterQuarterEveryWeekStartAndEndTimeStampBy(lastQuarterTimeStamp, afterCompleteCount).toMutableList()
        val afterWeekDataList = AppDataBase.getInstance().bodyScaleDao()
            .rawQueryWeekAvgToPart(
                TrendRawSql.getWeekAvgListByPart(
                    userInfo.id,
                    afterRange,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        // use third data
        var afterThirdPartWeekDataList: MutableList<DateBean>? = null
        try {
            afterThirdPartWeekDataList =
                AppDataBase.getInstance().thirdPartDao().rawQueryWeekAvgToPart(
                    TrendRawSql.getThirdPartWeekAvgListByPart(
                        userInfo.id,
                        afterRange,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {

        }
        // 用于聚合相同时间戳的数据 (体脂秤 + 第三方)
        val aggregationMap = LinkedHashMap<Long, Triple<Float, Int, String>>()

        for (bean in afterWeekDataList!!) {
            // Triple<总加权和, 总样本数, yearMonthData>
            val (sumTotal, countTotal, yearMonthData) = aggregationMap.getOrPut(bean.timeStamp) {
                Triple(0f, 0, bean.yearMonthData)
            }
            val add = ((bean.avg.toFloatOrNull() ?: 0f) * bean.count)
            aggregationMap[bean.timeStamp] = Triple(sumTotal + add, countTotal + bean.count, yearMonthData)
        }
        if (afterThirdPartWeekDataList != null) {
            for (bean in afterThirdPartWeekDataList) {
                val (sumTotal, countTotal, yearMonthData) = aggregationMap.getOrPut(bean.timeStamp) {
                    Triple(0f, 0, bean.yearMonthData)
                }
                val add:Float = ((bean.avg.toFloatOrNull() ?: 0f) * bean.count)
                aggregationMap[bean.timeStamp] = Triple(sumTotal + add, countTotal + bean.count, yearMonthData)
            }
        }

        // 将聚合后的 Map 转换回 DateBean 列表
        val finalList = aggregationMap.map { (ts, data) ->
            val (sumTotal, countTotal, yearMonthData) = data

            val avgValue = if (countTotal > 0) {
                val rawAvg = sumTotal / countTotal
                BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(rawAvg)
            } else {
                "0"
            }

            DateBean(ts, yearMonthData, avgValue.toString(), countTotal)
        }
        for (it1 in finalList) {
            originalDataList.add(it1)
        }
    }

    /**
     * Loads backward from curTimeStamp, then forward from the returned boundary, and only then
     * splits the data, so the list is complete before toSplitData runs.
     */
    override fun getData(curTimeStamp: Long) {
        getAfterData(getBeforeData(curTimeStamp).first)
        toSplitData()
    }

    /**
     * Moves the page back to the first week of a quarter. Example: at week 5 with index 40, the
     * result is 40 - 5 + 1 = 36. When already on week 1, it steps back by the previous quarter's
     * week count (with 13 weeks, 40 becomes 27), clamped to 0.
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        var newIndex = startIndex
        val currentDataCurTimeStamp = originalDataList[startIndex].timeStamp
        val whichWeekOfQuarterByTimeStamp =
            getWhichWeekOfQuarterByTimeStamp(currentDataCurTimeStamp)
        if (whichWeekOfQuarterByTimeStamp == 1) {
            var lastQuarterAllWeekCount =
                getLastQuarterAllWeekCount(currentDataCurTimeStamp)
            if (startIndex - lastQuarterAllWeekCount < 0) {
                return 0
            }
            newIndex = startIndex - lastQuarterAllWeekCount
        } else {
            newIndex = startIndex - whichWeekOfQuarterByTimeStamp + 1
        }
        return newIndex
    }

    /**
     * Moves the page forward to the first week of the next quarter. Example: in a 13-week quarter
     * at week 5 with index 40, the result is 40 + 13 - 5 + 1 = 49.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        var newIndex = startIndex
        val currentDataCurTimeStamp = originalDataList[startIndex].timeStamp
        val whichWeekOfQuarterByTimeStamp =
            getWhichWeekOfQuarterByTimeStamp(currentDataCurTimeStamp)
        var currentQuarterAllWeekCount =
            getCurrentQuarterByAllWeekCount(currentDataCurTimeStamp)
        if (whichWeekOfQuarterByTimeStamp == 1) {
            // If week 1 is already the start of the last full page, the index stays unchanged
            // instead of jumping past the end.
            if (startIndex == originalDataList.size - 1 - getVisibleXRange()) {
                currentQuarterAllWeekCount = 0
            }
            newIndex = startIndex + currentQuarterAllWeekCount
        } else {
            newIndex = startIndex + currentQuarterAllWeekCount - whichWeekOfQuarterByTimeStamp + 1
        }
        return newIndex
    }

    /**
     * Head loading starts only when the view is within one window of the start, no load is in
     * progress, and older data is known to exist.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * Prepends older quarters and returns the new index of the point that was at index, since
     * prepending shifts every index. It returns -1 if that timestamp is no longer in the list.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        val currentLastTs = originalDataList[0].timeStamp
        val currentFirstTs = originalDataList[index].timeStamp
        // Loading starts 1 ms before the current first point, so the existing first week isn't
        // fetched again.
        getBeforeData(currentLastTs - 1, true)
        toSplitData()
        val searchIndex = originalDataList.firstOrNull {
            it.timeStamp == currentFirstTs
        }
        return originalDataList.indexOf(searchIndex).toFloat()
    }

    /**
     * Tail loading triggers when the right edge comes within one window of the list end, under the
     * same flags as head loading.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= (originalDataList.size - 1) - getVisibleXRange() && isCompleteLoadData && afterIsMoreData
    }

    override fun addTailData() {
        isCompleteLoadData = false
        val curLastTimeStamp = originalDataList.last().timeStamp
        getAfterData(curLastTimeStamp)
        toSplitData()
    }

    /**
     * Finds the index of the week that contains timeStamp. On first display it backs up one window
     * so that week is the right-most visible point, clamped to 0; otherwise it backs up to the
     * first week of its quarter.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val moveTimestamp = getCompleteWeekStartAndEndTimeStamp(timeStamp).first.toLong()
        val searchBean = originalDataList.firstOrNull {
            it.timeStamp == moveTimestamp
        }
        var indexOf = originalDataList.indexOf(searchBean)
        if (TrendDataObject.isInitState) {
            if (indexOf - getVisibleXRange() < 0)
                return 0
            else
                indexOf -= getVisibleXRange()
        } else {
            indexOf -= (getWhichWeekOfQuarterByTimeStamp(moveTimestamp) - 1)
        }
        return indexOf
    }

    /**
     * Only the first complete week of each month gets a label, the short month name; every other
     * index, and any index outside the list, gets an empty string.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        return if (index.toInt() > originalDataList.size - 1 || index < 0) {
            ""
        } else {
            val dataBean = originalDataList[index.toInt()]
            if (belongWeekOfMonthFirstCompleteWeek(dataBean.timeStamp)) {
                DataTimeStrConvertUtil.getShortMonthStr(getMonthOfYear(dataBean.timeStamp))
            } else {
                ""
            }
        }
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getTrendQuarterWeekRangeDisplay(context, timeStamp)
    }

    override fun getCurrentXRange(): Int {
        return getVisibleXRange()
    }

    /**
     * Covers the window from index to index + visible range, clamped to the list end, and records
     * both ends as the last viewed quarter range for when another date type is selected.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        // 记录最后的查看数据
        leftTimeStamp = originalDataList[index].timeStamp
        var tempLastIndex = index + getVisibleXRange()
        if (tempLastIndex > originalDataList.size - 1) {
            tempLastIndex = originalDataList.size - 1
        }
        rightTimeStamp = originalDataList[tempLastIndex].timeStamp

        // 存储每个Type最后查看的数据时间戳范围
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.QUARTER] = Pair(
            leftTimeStamp, rightTimeStamp
        )
        return getTrendQuarterDisplay(
            context,
            leftTimeStamp,
            rightTimeStamp
        )
    }

    /**
     * Same stepping as rightToQuicklyTurnThePage, starting from the lowest visible index.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val currentData = originalDataList[lowestVisibleX]
        val currentDataCurTimeStamp = currentData.timeStamp
        val whichWeekOfQuarterByTimeStamp =
            getWhichWeekOfQuarterByTimeStamp(currentDataCurTimeStamp)
        return if (whichWeekOfQuarterByTimeStamp == 1) {
            var lastQuarterAllWeekCount =
                getLastQuarterAllWeekCount(currentDataCurTimeStamp)
            if (lowestVisibleX - lastQuarterAllWeekCount < 0) {
                0
            } else {
                lowestVisibleX - lastQuarterAllWeekCount
            }
        } else {
            lowestVisibleX - whichWeekOfQuarterByTimeStamp + 1
        }
    }

    /**
     * Same stepping as leftToQuicklyTurnThePage but without the last-page check, so the caller
     * must keep the result within the list.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val currentData = originalDataList[lowestIndex]
        val currentDataCurTimeStamp = currentData.timeStamp
        val whichWeekOfQuarterByTimeStamp =
            getWhichWeekOfQuarterByTimeStamp(currentDataCurTimeStamp)
        val allWeekCount =
            getCurrentQuarterByAllWeekCount(currentDataCurTimeStamp)
        return if (whichWeekOfQuarterByTimeStamp == 1) {
            lowestIndex + allWeekCount
        } else {
            lowestIndex + allWeekCount - whichWeekOfQuarterByTimeStamp + 1
        }
    }

    /**
     * Rebuilds the list around leftTimeStamp and returns that point's new index, or -1 if it isn't
     * present.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        // A view that doesn't start on week 1 of a quarter asks getAfterData to load a tail
        // quarter even when no newer data requires one.
        isNeedTailNaturalDateShow = getWhichWeekOfQuarterByTimeStamp(leftTimeStamp) != 1
        getAfterData(getBeforeData(leftTimeStamp).first)
        toSplitData()
        // 上一次此趋势维度查看的第一条日期起始时间戳
        val searchBean = originalDataList.firstOrNull { it.timeStamp == leftTimeStamp }
        return originalDataList.indexOf(searchBean)
    }

    /**
     * Trims points outside the data range once the view has moved past them, returning whether it
     * trimmed and the adjusted start index.
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        val currentOldestDateRange = getCompleteQuarterStartAndEndTimeStamp(
            TrendDataObject.dataOldestTimeStamp
        )
        // Leading weeks before the quarter of the oldest data are dropped only after the start
        // index has moved into that quarter. The start index shifts by the number of rows removed:
        // dropping 4 moves 20 to 16.
        if (originalDataList.first().timeStamp < currentOldestDateRange.first.toLong() && originalDataList[startIndex].timeStamp >= currentOldestDateRange.first.toLong()) {
            val originalSize = originalDataList.size
            originalDataList = originalDataList.filter {
                it.timeStamp >= currentOldestDateRange.first.toLong()
            } as ArrayList<DateBean>
            toSplitData()
            val decreaseCount = originalSize - originalDataList.size
            return Pair(true, (startIndex - decreaseCount).toFloat())
        }
        val currentNewestDateRange =
            getQuarterStartAndEndTimeStampWithFourteen(
                TrendDataObject.dataNewestTimeStamp
            )
        // Trailing points past the end from getQuarterStartAndEndTimeStampWithFourteen are dropped
        // once the right edge of the window is before that end; the head is untouched, so the
        // start index stays the same.
        if (
            originalDataList.last().timeStamp > currentNewestDateRange.second.toLong() && originalDataList[getVisibleXRange() + startIndex].timeStamp < currentNewestDateRange.second.toLong()
        ) {
            originalDataList = originalDataList.filter {
                it.timeStamp < currentNewestDateRange.second.toLong()
            } as ArrayList<DateBean>
            toSplitData()
            return Pair(true, startIndex.toFloat())
        }
        return Pair(false, startIndex.toFloat())
    }

    /**
     * Reloads the quarter view when the date type changes and returns the index to scroll to. On
     * first display it centres on the newest data; otherwise it derives an anchor from the range
     * last viewed under the previous type.
     */
    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        if (TrendDataObject.isInitState) {
            getAfterData(getBeforeData(TrendDataObject.dataNewestTimeStamp).first)
            toSplitData()
            return getMoveViewIndex(TrendDataObject.dataNewestTimeStamp)
        } else {
            val lastTrendDataTimeStamp =
                TrendDataObject.lastTrendDataTimeStampMap[TrendDataObject.lastTrendDateType]
            val lastTrendDateType = TrendDataObject.lastTrendDateType
            val dateRangePair = when (lastTrendDateType) {
                // From week or month, it reopens at the start of the day of the previous left edge
                // and loads directly.
                TrendDateType.WEEK, TrendDateType.MONTH -> {
                    Pair(
                        getCompleteDayStartAndEndTimeStamp(
                            lastTrendDataTimeStamp?.first ?: 0L
                        ).first, false
                    )
                }

                // From year or all, it takes the end of the quarter around the previous right edge
                // and then looks up the latest record for that time.
                TrendDateType.YEAR, TrendDateType.ALL -> {
                    Pair(
                        getCompleteQuarterStartAndEndTimeStamp(
                            getCompleteMonthStartAndEndTimeStamp(
                                lastTrendDataTimeStamp?.second ?: 0L
                            ).second.toLong()
                        ).second, true
                    )
                }

                else -> {
                    // Any other previous type yields anchor 0 with a direct load.
                    Pair(0L, false)
                }
            }
            if (!dateRangePair.second) {
                getData(dateRangePair.first)
                return getMoveViewIndex(dateRangePair.first)
            } else {
                val bodyData = AppDataBase.getInstance().bodyScaleDao()
                    .rawQueryLatelyBodyScale(
                        TrendRawSql.getLatelyBodyScale(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            dateRangePair.first / 1000
                        )
                    )

                var thirdPartyData: ThirdPartScaleData? = null
                try {
                    thirdPartyData =
                        AppDataBase.getInstance().thirdPartDao().rawQueryLatelyThirdPartData(
                            TrendRawSql.getLatelyThirdPart(
                                userInfo.id,
                                TrendDataObject.currentPart.databaseField,
                                TrendDataObject.currentSourceType,
                                dateRangePair.first / 1000
                            )
                        )
                } catch (e: Exception) {

                }
                var queryTime: Long = 0
                // With no record from either source, the view opens at the anchor's week. If there
                // is no history at all, the oldest and newest timestamps are reset to now.
                return if (bodyData == null && thirdPartyData == null) {
                    queryTime = if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        val currentTime = System.currentTimeMillis()
                        TrendDataObject.dataOldestTimeStamp = currentTime
                        TrendDataObject.dataNewestTimeStamp = currentTime
                        currentTime
                    } else {
                        dateRangePair.first
                    }
                    val nowDateRange = getCompleteWeekStartAndEndTimeStamp(
                        queryTime
                    )
                    getData(nowDateRange.first.toLong())
                    getMoveViewIndex(nowDateRange.first.toLong())
                } else {
                    // At least one record exists here, so the third-party fallback is non-null
                    // when the scale record is missing; its seconds are converted back to
                    // milliseconds.
                    queryTime = bodyData?.timeStamp ?: thirdPartyData!!.timeStamp
                    val nowDateRange = getCompleteQuarterStartAndEndTimeStamp(
                        queryTime * 1000
                    )
                    getData(nowDateRange.first.toLong())
                    getMoveViewIndex(nowDateRange.first.toLong())
                }
            }
        }
    }

    /**
     * Pads the tail so the last quarter has visible-range-plus-one points. With a 13-week last
     * quarter and a visible range of 13, one placeholder week is appended, one week after the last
     * point.
     */
    private fun judgeNeedReplenishDay() {
        val lastTimeStamp: Long =
            originalDataList.last().timeStamp
        val currentQuarterByAllWeekCount = getCurrentQuarterByAllWeekCount(lastTimeStamp)
        if (currentQuarterByAllWeekCount < getVisibleXRange() + 1) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastTimeStamp
            for (i in 1..getVisibleXRange() + 1 - currentQuarterByAllWeekCount) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                // Placeholders carry only the timestamp and a year-month-day string built from the
                // calendar; no average or count is set.
                originalDataList.add(
                    DateBean(
                        calendar.timeInMillis,
                        calendar.get(Calendar.YEAR).toString() +
                        getMouthByTimeStampToSdf(calendar.timeInMillis) +
                                getDayOfMouthByTimeStampToSdf(calendar.timeInMillis)))
            }
        }
    }

}
