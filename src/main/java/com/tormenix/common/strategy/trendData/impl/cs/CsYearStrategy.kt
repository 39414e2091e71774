/*
 * Builds the year view of a composition-scale trend chart, where each point is one month and a
 * window spans getVisibleXRange() + 1 = 12 points, and loads months in batches of up to
 * getLoadingCount() years. Each load merges per-month averages from the main scale table and the
 * third-party table into one count-weighted value per DateBean, which is then added to the end or
 * the front of originalDataList, followed by toSplitData. getData loads the years before a
 * timestamp and then the years after that batch. The scroll, page-turn, trim and range-label
 * methods then index into the same list, mostly in steps of twelve. They share the load flags with
 * the base class and take their limits from CompositionTrendDataObject's oldest and newest
 * timestamps.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt.belongDecember
import com.tormenix.module.utils.TimeUtilsKt.belongJanuary
import com.tormenix.module.utils.TimeUtilsKt.getAfterYearMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeCompleteYearStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeYearMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getFormatByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getMonthOfYear
import com.tormenix.module.utils.TimeUtilsKt.getMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getTrendYearDisplay
import com.tormenix.module.utils.TimeUtilsKt.getYearByTimeStampToSdf
import java.util.ArrayList
import java.util.Calendar

/**
 * The user's id filters every database query this strategy makes.
 */
class CsYearStrategy(val userInfo: User) : CsBaseDateStrategy() {
    /**
     * Returns how many whole years to load before the current year, and whether older data remains
     * beyond them. The limit is the year of the oldest stored data.
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        // This is the earliest year a full batch would reach.
        val count = getYearByTimeStampToSdf(curTimeStamp).toInt() - getLoadingCount()
        val allTimeStartYear = getYearByTimeStampToSdf(CompositionTrendDataObject.dataOldestTimeStamp).toInt()

        // With the oldest year at Y and the current year at Y+3, Y+1 > Y gives (2, true). With the
        // current year at Y+1, Y-1 is not > Y, so the third branch gives (1, false).
        return if (count > allTimeStartYear) {
            Pair(getLoadingCount(), true)
        } else if (getYearByTimeStampToSdf(curTimeStamp).toInt() < allTimeStartYear) {
            Pair(0, false)
        } else {
            Pair(getYearByTimeStampToSdf(curTimeStamp).toInt() - allTimeStartYear, false)
        }
    }

    /**
     * Returns how many years to load after the year of lastTimeStamp, and whether newer data
     * remains beyond them. The limit is the year of the newest stored data.
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        // This is the first year after the last loaded one.
        val count = getYearByTimeStampToSdf(lastTimeStamp).toInt() + 1
        // This is the last year a full batch of getLoadingCount() years would cover.
        val afterLoadCount = count + getLoadingCount() - 1
        val newestYear = getYearByTimeStampToSdf(CompositionTrendDataObject.dataNewestTimeStamp).toInt()

        // With the last loaded year at N and the newest at N+1, count is N+1 and afterLoadCount is
        // N+2. The first two branches fail, so the result is (1, false).
        return if (afterLoadCount < newestYear) {
            Pair(getLoadingCount(), true)
        } else if (count > newestYear) {
            Pair(0, false)
        } else {
            Pair(newestYear - count + 1, false)
        }
    }

    /**
     * Loads and merges the months before curTimeStamp. It returns the range's end timestamp in ms
     * and the year count from calBeforeCount, before the initial-state increment.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val beforeCount = calBeforeCount(curTimeStamp)
        // Later read by judgeIsNeedPullHeadData to allow further head loads.
        beforeIsMoreData = beforeCount.second

        var preCount = beforeCount.first
        // 初期状態でデータがあり、12月以外の場合は1年分多く取得する
        if (CompositionTrendDataObject.isInitState && preCount == 0 && CompositionTrendDataObject.isHasData
            && !belongDecember(curTimeStamp)
        ) {
            // Only the requested year count changes. The returned count still comes from
            // beforeCount.first.
            ++preCount
        }

        // The Triple holds the start and end in ms plus the DateBeans of the months in the range.
        // The queries divide both by 1000 because they take seconds.
        val beforeMonthStartAndEndTimeStamp = getBeforeYearMonthStartAndEndTimeStamp(curTimeStamp, preCount)
        val monthDbData = AppDataBase.getInstance().cSMDao().rawQueryDayAvgToPart(
            CompositionScaleTrendRawSql.getMonthAvgByPart(
                userInfo.id,
                beforeMonthStartAndEndTimeStamp.first / 1000,
                beforeMonthStartAndEndTimeStamp.second / 1000,
                CompositionTrendDataObject.currentPartDbField,
                CompositionTrendDataObject.currentSourceType
            )
        )

        // A failing third-party query becomes null, so the months fall back to main-table data
        // only.
        val thirdPartDbData: List<DayOfWeekAvgBean>? = try {
            AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getThirdPartMonthAvgByPart(
                    userInfo.id,
                    beforeMonthStartAndEndTimeStamp.first / 1000,
                    beforeMonthStartAndEndTimeStamp.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
            null
        }


        // Rows are matched to months by their dateFormat string. Averages are weighted by count:
        // main avg 20 × 3 plus third-party avg 23 × 1 gives 83 / 4 = 20.75 before conversion.
        beforeMonthStartAndEndTimeStamp.third.forEach { dateBean ->
            var allScore = 0f
            var allCount = 0

            val monthAvg = monthDbData?.find { it?.dateFormat == dateBean.yearMonthData }
            if (monthAvg != null) {
                allScore += (monthAvg.avgValue.toFloat() * monthAvg.count)
                allCount += monthAvg.count
            }

            val thirdPartAvg = thirdPartDbData?.find { it.dateFormat == dateBean.yearMonthData }
            if (thirdPartAvg != null) {
                allScore += (thirdPartAvg.avgValue.toFloat() * thirdPartAvg.count)
                allCount += thirdPartAvg.count
            }

            if (allCount > 0) {
                // The merged average goes through the index strategy's Y-axis conversion before it
                // is stored as a string.
                dateBean.avg = CompositionScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(allScore / allCount).toString()
                dateBean.count = allCount
            } else {
                // Months with no rows in either source are kept as points with avg "0" and count
                // 0.
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }

        // Prepending in reverse order at index 0 keeps the new months in ascending time order
        // ahead of the existing points.
        if (!isAddHead) {
            beforeMonthStartAndEndTimeStamp.third.forEach {
                originalDataList.add(it)
            }
        } else {
            beforeMonthStartAndEndTimeStamp.third.reversed().forEach {
                originalDataList.add(0, it)
            }
        }

        return Pair(beforeMonthStartAndEndTimeStamp.second, beforeCount.first)
    }

    /**
     * Sets afterIsMoreData. When no later years remain but isNeedTailNaturalDateShow is set, it
     * still appends one year of months.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val afterCount = calAfterCount(lastTimeStamp)
        afterIsMoreData = afterCount.second
        when {
            afterCount.first != 0 -> afterYearDataPull(lastTimeStamp, afterCount.first)
            isNeedTailNaturalDateShow -> afterYearDataPull(lastTimeStamp, 1)
        }
    }

    /**
     * Loads and merges count years of months after lastYearTimeStamp, in the same way as
     * getBeforeData. The months are always appended.
     */
    private fun afterYearDataPull(lastYearTimeStamp: Long, count: Int) {
        val afterMonthStartAndEndTimeStamp = getAfterYearMonthStartAndEndTimeStamp(lastYearTimeStamp, count)
        val monthDbData = AppDataBase.getInstance().cSMDao().rawQueryDayAvgToPart(
            CompositionScaleTrendRawSql.getMonthAvgByPart(
                userInfo.id,
                afterMonthStartAndEndTimeStamp.first / 1000,
                afterMonthStartAndEndTimeStamp.second / 1000,
                CompositionTrendDataObject.currentPartDbField,
                CompositionTrendDataObject.currentSourceType
            )
        )

        // A failure here also falls back to main-table data only.
        val thirdPartDbData: List<DayOfWeekAvgBean>? = try {
            AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getThirdPartMonthAvgByPart(
                    userInfo.id,
                    afterMonthStartAndEndTimeStamp.first / 1000,
                    afterMonthStartAndEndTimeStamp.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
            null
        }

        // Same count-weighted merge as in getBeforeData.
        afterMonthStartAndEndTimeStamp.third.forEach { dateBean ->
            var allScore = 0f
            var allCount = 0

            val monthAvg = monthDbData?.find { it?.dateFormat == dateBean.yearMonthData }
            if (monthAvg != null) {
                allScore += (monthAvg.avgValue.toFloat() * monthAvg.count)
                allCount += monthAvg.count
            }

            val thirdPartAvg = thirdPartDbData?.find { it.dateFormat == dateBean.yearMonthData }
            if (thirdPartAvg != null) {
                allScore += (thirdPartAvg.avgValue.toFloat() * thirdPartAvg.count)
                allCount += thirdPartAvg.count
            }

            if (allCount > 0) {
                dateBean.avg = CompositionScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(allScore / allCount).toString()
                dateBean.count = allCount
            } else {
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }

        // Appending keeps ascending order, because these months are later than every existing
        // point.
        afterMonthStartAndEndTimeStamp.third.forEach {
            originalDataList.add(it)
        }
    }

    /**
     * The after load starts from the end of the before range, so the two batches join without a
     * gap. toSplitData runs once both are in the list.
     */
    override fun getData(curTimeStamp: Long) {
        val beforeData = getBeforeData(curTimeStamp, false)
        getAfterData(beforeData.first)
        toSplitData()
    }

    /**
     * Twelve points per window are indexed 0..11, so many steps below use getVisibleXRange() + 1.
     */
    override fun getVisibleXRange() = 11

    override fun getLoadingCount() = 2

    /**
     * Returns the window start for paging back. A start on January moves back twelve points,
     * floored at 0. Any other month moves back to that year's January: a May start (MONTH 4) at
     * index 30 gives 26.
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[startIndex].timeStamp

        // Calendar.MONTH is zero-based, so it equals the offset from January.
        var rightIndex = when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY ->
                if (startIndex - (getVisibleXRange() + 1) > 0) {
                    (startIndex - (getVisibleXRange() + 1))
                } else {
                    0
                }
            else -> startIndex - calendar.get(Calendar.MONTH)
        }
        return rightIndex
    }

    /**
     * Returns the window start for paging forward. A start on January moves twelve points ahead,
     * capped at size − 12. Any other month moves to the next January: a May start at 30 gives 30 +
     * 12 − 4 = 38.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[startIndex].timeStamp

        var leftIndex = when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY ->
                if (startIndex + getVisibleXRange() + 1 > originalDataList.size - (getVisibleXRange() + 1)) {
                    originalDataList.size - (getVisibleXRange() + 1)
                } else {
                    (startIndex + getVisibleXRange() + 1)
                }
            else -> startIndex + ((getVisibleXRange() + 1) - calendar.get(Calendar.MONTH))
        }
        return leftIndex
    }

    /**
     * Head data is needed once the index is within the first twelve points, no load is running,
     * and older data remains.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange() &&
                isCompleteLoadData &&
                beforeIsMoreData
    }

    /**
     * Clears isCompleteLoadData and prepends the years before the first point. It returns the
     * shifted x position: index 5 with a returned count of 2 gives 5 + 3 × 12 = 41.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        val beforeData =
            getBeforeData(originalDataList[0].timeStamp - 1, true)
        toSplitData()
        var moveX =
            (index.toFloat() + ((beforeData.second + 1) * (getVisibleXRange() + 1))).toFloat()
        return moveX
    }

    /**
     * Tail data is needed once heightIndex is within the last twelve points, no load is running,
     * and newer data remains.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= originalDataList.size - 1 - getVisibleXRange() &&
                isCompleteLoadData &&
                afterIsMoreData
    }

    /**
     * Clears isCompleteLoadData and appends the years after the last point.
     */
    override fun addTailData() {
        isCompleteLoadData = false
        val lastTimeStamp = originalDataList.last().timeStamp
        getAfterData(lastTimeStamp)
        toSplitData()
    }

    /**
     * Finds the point at the start of timeStamp's month. If no point matches, indexOf(null) yields
     * −1.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val startTimeStamp =
            originalDataList.find {
                it.timeStamp == getCompleteMonthStartAndEndTimeStamp(timeStamp).first
            }

        val startIndex = originalDataList.indexOf(startTimeStamp)
        return if (CompositionTrendDataObject.isInitState) {
            // In the initial state, this index puts that month at the right edge of the window,
            // floored at 0.
            val fistIndex = startIndex-getVisibleXRange()
            if (fistIndex<0) {
                0
            } else {
                fistIndex
            }
        } else {
            // Otherwise the result subtracts getMonthOfYear(timeStamp) from the month's index.
            startIndex - getMonthOfYear(timeStamp)
        }
    }

    /**
     * Out-of-range or negative indexes give an empty label. Fractional indexes are truncated to
     * the point on their left.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        val lowIndex = index.toInt()
        return if (lowIndex > originalDataList.size - 1 || index < 0) "" else getMouthByTimeStampToSdf(
            originalDataList[lowIndex].timeStamp
        )
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getFormatByLocaleByTimeStamp(
            context,
            timeStamp,
            SdfPatternUtil.getYearMonthPattern(context)
        )
    }

    override fun getCurrentXRange(): Int = getVisibleXRange()

    /**
     * Requires index + getVisibleXRange() to be within originalDataList. Stores the window's first
     * and last timestamps here and in lastTrendDataTimeStampMap under YEAR, for later view
     * switches.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        val leftTimeStamp = originalDataList[index].timeStamp
        val rightTimeStamp = originalDataList[index + getVisibleXRange()].timeStamp
        this.leftTimeStamp = leftTimeStamp
        this.rightTimeStamp = rightTimeStamp
        CompositionTrendDataObject.lastTrendDataTimeStampMap[TrendDateType.YEAR] = Pair(leftTimeStamp, rightTimeStamp)
        return getTrendYearDisplay(context, leftTimeStamp, rightTimeStamp)
    }

    /**
     * Same stepping as rightToQuicklyTurnThePage, but any negative target is clamped to 0.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[lowestVisibleX].timeStamp
        val month = calendar.get(Calendar.MONTH)
        val targetIndex = when (month) {
            Calendar.JANUARY -> lowestVisibleX - (getVisibleXRange() + 1)
            else -> lowestVisibleX - month
        }
        return if (targetIndex < 0) 0 else targetIndex
    }

    /**
     * Like leftToQuicklyTurnThePage, but both branches are capped at size − 12 so a full window
     * still fits.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[lowestIndex].timeStamp
        val currentMonth = calendar.get(Calendar.MONTH)
        val targetIndex = when (currentMonth) {
            Calendar.JANUARY -> lowestIndex + (getVisibleXRange() + 1)
            else -> lowestIndex + ((getVisibleXRange() + 1) - currentMonth)
        }
        return if (targetIndex > originalDataList.size - (getVisibleXRange() + 1)) originalDataList.size - (getVisibleXRange() + 1) else targetIndex
    }
    /**
     * Rebuilds the list around leftTimeStamp and returns that point's index, or −1 if no point has
     * exactly that timestamp.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        // A window that does not start in January also gets a tail year appended by getAfterData.
        isNeedTailNaturalDateShow = !belongJanuary(leftTimeStamp)
        getData(leftTimeStamp)
        return originalDataList.indexOfFirst {
            it.timeStamp == leftTimeStamp
        }
    }

    /**
     * Trims points outside the years of the stored data once the window has moved past them. It
     * returns whether a trim happened, plus the corrected start index.
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        // This is the start of the year containing the oldest data, per the helper's first value.
        val leftMinTimeStamp =
            getBeforeCompleteYearStartAndEndTimeStamp(CompositionTrendDataObject.dataOldestTimeStamp, 0).first
        if (originalDataList.first().timeStamp < leftMinTimeStamp && originalDataList[startIndex].timeStamp >= leftMinTimeStamp) {
            val oldDataCount = originalDataList.size
            originalDataList = originalDataList.filter { it.timeStamp >= leftMinTimeStamp } as ArrayList<DateBean>
            toSplitData()
            val  newDataCount = originalDataList.size
            // The start shifts left by the number of points removed: start 20 with 12 removed
            // becomes 8.
            return Pair(true,(startIndex - (oldDataCount-newDataCount)).toFloat())
        }

        // This is the end of the year containing the newest data, per the helper's second value.
        val rightMinTimeStamp =
            getBeforeCompleteYearStartAndEndTimeStamp(CompositionTrendDataObject.dataNewestTimeStamp, 0).second
        // Trims only when the window's right edge is still before that boundary. Removing points
        // after the window leaves the start index unchanged.
        if (originalDataList.last().timeStamp > rightMinTimeStamp && originalDataList[startIndex + (getVisibleXRange())].timeStamp < rightMinTimeStamp) {
            originalDataList = originalDataList.filter { it.timeStamp < rightMinTimeStamp } as ArrayList<DateBean>
            toSplitData()
            return Pair(true,startIndex.toFloat())
        }
        return Pair(false,startIndex.toFloat())
    }

    /**
     * Rebuilds the year data when switching into this view from another one, and returns the index
     * where the chart should be positioned.
     */
    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        if (CompositionTrendDataObject.isInitState) {
            // 初回は最新データの月を基準に
            val time = getCompleteMonthStartAndEndTimeStamp(
                CompositionTrendDataObject.dataNewestTimeStamp
            ).first

            // In the initial state, data is centred on the newest record, and getMoveViewIndex
            // places its month at the right edge.
            getData(CompositionTrendDataObject.dataNewestTimeStamp)
            return getMoveViewIndex(time)
        } else {
            // 前回選択したtimeStampと前回選択したTrendDateTypeを取得
            val lastTimeStamp = CompositionTrendDataObject.lastTrendDataTimeStampMap[
                    CompositionTrendDataObject.lastTrendDateType
            ]

            // ALL uses the end of the month holding the previous right edge, and its flag asks for
            // a database lookup. MONTH, QUARTER and WEEK use the start of the previous left edge's
            // month. A missing map entry falls back to timestamp 0.
            val resetTimeStamp = when (CompositionTrendDataObject.lastTrendDateType) {
                TrendDateType.ALL ->
                    Pair(
                        getCompleteMonthStartAndEndTimeStamp(lastTimeStamp?.second ?: 0).second,
                        true
                    )
                TrendDateType.MONTH, TrendDateType.QUARTER, TrendDateType.WEEK ->
                    Pair(
                        getCompleteMonthStartAndEndTimeStamp(lastTimeStamp?.first ?: 0).first,
                        false
                    )
                else ->
                    Pair(0L, false)
            }

            val timeStamp = resetTimeStamp.first

            // 確定したtimestampがAllの場合
            if (resetTimeStamp.second) {
                // Both queries take the reference time in seconds.
                val latelyData = AppDataBase.getInstance().cSMDao().rawQueryLatelyBodyScale(
                    CompositionScaleTrendRawSql.getLatelyBodyScale(
                        userInfo.id,
                        CompositionTrendDataObject.currentPartDbField,
                        CompositionTrendDataObject.currentSourceType,
                        timeStamp / 1000
                    )
                )

                // A failing third-party query counts as no result.
                val latelyThirdData = try {
                    AppDataBase.getInstance().thirdPartDao().rawQueryLatelyThirdPartData(
                        CompositionScaleTrendRawSql.getLatelyThirdPart(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            timeStamp / 1000
                        )
                    )
                } catch (e: Exception) {
                    null
                }

                // With no record in either source, the reference time is used as is. If the user
                // has no history for this part and source, the current time is used instead, and
                // the oldest/newest bounds are reset to it.
                if (latelyData == null && latelyThirdData == null) {
                    var latelyStartTime: Long = timeStamp
                    if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        latelyStartTime = System.currentTimeMillis()
                        CompositionTrendDataObject.dataOldestTimeStamp = latelyStartTime
                        CompositionTrendDataObject.dataNewestTimeStamp = latelyStartTime
                    }
                    getData(latelyStartTime)
                    return getMoveViewIndex(latelyStartTime)
                } else {
                    // The main-table record takes priority. Its seconds timestamp is converted to
                    // ms and moved to the start of its month.
                    val latelyTimeStamp = getCompleteMonthStartAndEndTimeStamp(
                        (latelyData?.timeStamp ?: latelyThirdData?.timeStamp ?: 0) * 1000
                    ).first

                    getData(latelyTimeStamp)
                    return getMoveViewIndex(latelyTimeStamp)
                }
            } else {
                // The month-aligned timestamp from the previous view is used directly.
                getData(timeStamp)
                return getMoveViewIndex(timeStamp)
            }
        }
    }
}
