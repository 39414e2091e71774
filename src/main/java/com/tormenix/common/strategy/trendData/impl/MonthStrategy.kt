/*
 * Builds the month view of a trend chart as a list of per-day entries and supplies the index
 * arithmetic for paging across it. Loading starts in getData: getBeforeData fills whole months up
 * to a timestamp, getAfterData appends later months from the end of that span, and toSplitData
 * runs last. Each day's value merges the body-scale per-day average with the third-party average,
 * weighted by their counts. State is shared through TrendDataObject (data bounds, init flag, part,
 * source, last visible range per view) and the inherited list, flags and left/right timestamps.
 * The head and tail pull methods clear isCompleteLoadData before loading, and the judge methods
 * check it.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.*
import com.tormenix.module.utils.TimeUtilsKt.belongOneNum
import com.tormenix.module.utils.TimeUtilsKt.belongSunday
import com.tormenix.module.utils.TimeUtilsKt.belongThirtyOneNum
import com.tormenix.module.utils.TimeUtilsKt.getAfterMonthCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getAfterMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeMonthCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteDayStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCurrentMonthAllDayCount
import com.tormenix.module.utils.TimeUtilsKt.getDataTime
import com.tormenix.module.utils.TimeUtilsKt.getDayOfMonth
import com.tormenix.module.utils.TimeUtilsKt.getDayOfMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getIntervalMonthByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getLastMonthAllDayCount
import com.tormenix.module.utils.TimeUtilsKt.getMonthStartAndEndTimeStampWithThirtyOneDay
import com.tormenix.module.utils.TimeUtilsKt.getMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getTrendMonthDisplay
import com.tormenix.module.utils.TimeUtilsKt.getZeroTimeStampByTimestamp
import java.util.Calendar

/**
 *  @desc   : 趋势页月
 */
class MonthStrategy(val userInfo: User) : BaseDateStrategy() {

    //月区间为30天左右的天数  作为显示区间
    override fun getVisibleXRange(): Int = 30

    //加载数据的数目
    override fun getLoadingCount(): Int = 2

    //当前用的是趋势页的哪个区间
    override fun getCurrentXRange(): Int = getVisibleXRange()

    /**
     * Decides how many months to load before curTimeStamp and whether more data lies further back.
     * The span is getLoadingCount() whole months before curTimeStamp, compared with the oldest
     * data timestamp.
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        val beforeMonthCompleteMonthStartAndEndTimeStamp =
            getBeforeMonthCompleteMonthStartAndEndTimeStamp(curTimeStamp, getLoadingCount())

        // 往前还有足够的数据
        if (beforeMonthCompleteMonthStartAndEndTimeStamp.first > TrendDataObject.dataOldestTimeStamp) {
            // The span's first timestamp is still newer than the oldest data, so a full batch fits
            // and older data remains.
            return Pair(getLoadingCount(), true)
        } else if (beforeMonthCompleteMonthStartAndEndTimeStamp.second < TrendDataObject.dataOldestTimeStamp) {
            //前面数据已经无数据了
            return Pair(0, false)
        }

        // The oldest data falls inside the span, so only the months between it and curTimeStamp
        // are loaded, and nothing remains beyond them.
        return Pair(getIntervalMonthByTimeStamp(TrendDataObject.dataOldestTimeStamp, curTimeStamp), false)
    }

    /**
     * Mirrors calBeforeCount toward the newest data, using the span of whole months after
     * lastTimeStamp.
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val afterMonthCompleteMonthStartAndEndTimeStamp =
            getAfterMonthCompleteMonthStartAndEndTimeStamp(lastTimeStamp, getLoadingCount())

        // 往后还有足够的数据
        if (afterMonthCompleteMonthStartAndEndTimeStamp.second < TrendDataObject.dataNewestTimeStamp) {
            return Pair(getLoadingCount(), true)
        } else if (afterMonthCompleteMonthStartAndEndTimeStamp.first > TrendDataObject.dataNewestTimeStamp) {
            //后面数据已经无数据了
            return Pair(0, false)
        }

        // The newest data falls inside the span, so the count is the month interval from the
        // span's first timestamp to the newest data, plus one.
        return Pair(
            getIntervalMonthByTimeStamp(
                afterMonthCompleteMonthStartAndEndTimeStamp.first,
                TrendDataObject.dataNewestTimeStamp
            ) + 1, false
        )
    }

    /**
     * Returns the span's second timestamp, which getData passes to getAfterData as the next start,
     * together with the number of months loaded. With isAddHead the days are inserted at the list
     * head in date order.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val pair = calBeforeCount(curTimeStamp)
        beforeIsMoreData = pair.second
        var beforeCount = pair.first

        // 首次进入且往前无整月数据时，补加载一个月
        if (TrendDataObject.isInitState && beforeCount == 0) {
            // When no whole months are available at first entry, one month is still loaded if data
            // exists and curTimeStamp fails belongThirtyOneNum.
            if (TrendDataObject.isHasData && !belongThirtyOneNum(curTimeStamp)) {
                beforeCount = 1
            }
        }

        //获取往前若干个月的起止时间戳及日期列表
        val dateIntervalBean =
            getBeforeMonthStartAndEndTimeStamp(curTimeStamp, beforeCount)

        // The interval timestamps are in milliseconds and are divided by 1000 for the query.
        val dayAvgBeans = AppDataBase.getInstance()
            .bodyScaleDao()
            .rawQueryDayAvgToPart(
                TrendRawSql.getDayAvgByPart(
                    userInfo.id,
                    dateIntervalBean.first / 1000,
                    dateIntervalBean!!.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )


        // Any exception from the third-party query is swallowed, leaving the list null, so that
        // day is filled from body-scale data alone.
        var thirdPartylist: List<DayOfWeekAvgBean>? = null
        try {
            thirdPartylist = AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                TrendRawSql.getThirdPartDayAvg(
                    userInfo.id,
                    dateIntervalBean.first / 1000,
                    dateIntervalBean.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
        }

        //根据某一天逐一匹配对应的数据
        dateIntervalBean!!.third.forEach {
            // Rows are matched to days by comparing dateFormat with yearMonthData. If several rows
            // match, only the first counts.
            val dayAvgBean = dayAvgBeans.firstOrNull { dateBean ->
                dateBean.dateFormat == it.yearMonthData
            }

            var count = 0
            var sum = 0f

            dayAvgBean?.let {
                // The day's total is rebuilt as average times count, so that the two sources can
                // be merged with weights.
                sum = dayAvgBean.avgValue.toFloat() * dayAvgBean.count
                count = dayAvgBean.count
            }

            thirdPartylist?.let { list ->
                val thirdPartData =
                    list.firstOrNull { dateBean -> dateBean.dateFormat == it.yearMonthData }
                thirdPartData?.let {
                    // Weighted merge example: body-scale avg 60 from 2 readings gives sum 120.
                    // Third-party avg 63 from 1 reading brings the sum to 183 over a count of 3,
                    // so the day average is 61 before conversion.
                    sum += (thirdPartData.avgValue.toFloat() * thirdPartData.count)
                    count += (thirdPartData.count)
                }
            }

            if (count > 0) {
                // The merged average is passed through the y-axis conversion and stored as a
                // string on the day entry.
                it.avg = (BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(sum / count)).toString()
                it.count = count
            } else { //无数据的天数， count重置为0
                // Days with no readings from either source are reset to "0" and count 0, which
                // overwrites any values left on the entry.
                it.avg = "0"
                it.count = 0
            }
        }

        // For a head insert, the days are reversed and each one is put at index 0, which restores
        // date order. For example [a,b,c] becomes c, then b,c, then a,b,c, all ahead of the
        // existing entries.
        val dataList = dateIntervalBean.third

        //区分添加到头部或尾部
        val originList: List<DateBean> =
            if (!isAddHead) {
                dataList
            } else {
                dataList.reversed()
            }
        originList.forEach {
            if (!isAddHead) {
                originalDataList.add(it)
            } else {
                originalDataList.add(0, it)
            }
        }
        // The second timestamp of the interval, not of the last day entry, is returned as the
        // continuation point.
        return Pair(dateIntervalBean.second, beforeCount)
    }

    /**
     * Appends months after lastTimeStamp. When calAfterCount gives zero but tail natural dates
     * must show, a single month is pulled anyway.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val pair = calAfterCount(lastTimeStamp)
        afterIsMoreData = pair.second

        if (pair.first != 0) {
            afterMonthDataPull(userInfo.id, lastTimeStamp, pair.first)
        } else if (isNeedTailNaturalDateShow) {
            afterMonthDataPull(userInfo.id, lastTimeStamp, 1)
        }

        // Once no later data remains, the tail is padded so the last page can fill the visible
        // range.
        if (!pair.second) {
            judgeNeedReplenishDay()
        }
    }

    /**
     * 月数据拉取
     * @param userId         用户id
     * @param lastWeekTimeStamp   拉取数据的起始时间戳
     * @param weekCount      需要拉几个月的数据
     */
    private fun afterMonthDataPull(userId: Long, lastWeekTimeStamp: Long, weekCount: Int) {
        // Same per-day merge as getBeforeData, for weekCount months after lastWeekTimeStamp. The
        // days are always appended at the tail.
        val afterMonthStartAndEndTimeStamp =
            getAfterMonthStartAndEndTimeStamp(
                lastWeekTimeStamp,
                weekCount
            )

        val dayOfWeekAvgBeans = AppDataBase.getInstance()
            .bodyScaleDao()
            .rawQueryDayAvgToPart(
                TrendRawSql.getDayAvgByPart(
                    userId,
                    afterMonthStartAndEndTimeStamp.first / 1000,
                    afterMonthStartAndEndTimeStamp!!.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )


        var thirdPartylist: List<DayOfWeekAvgBean>? = null
        try {
            // The third-party query here takes userInfo.id, not the userId parameter. Its
            // exceptions are swallowed, so the list stays null.
            thirdPartylist = AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                TrendRawSql.getThirdPartDayAvg(
                    userInfo.id,
                    afterMonthStartAndEndTimeStamp.first / 1000,
                    afterMonthStartAndEndTimeStamp.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
        }

        //根据某一天逐一匹配对应的数据
        afterMonthStartAndEndTimeStamp.third.forEach {
            // Each day takes the first body-scale row whose dateFormat matches its yearMonthData.
            val dayOfWeekAvgBean = dayOfWeekAvgBeans.firstOrNull { dateBean ->
                dateBean.dateFormat == it.yearMonthData
            }

            var count = 0
            var sum = 0f

            dayOfWeekAvgBean?.let {
                // Average times count restores the total, so it can be combined with third-party
                // readings.
                sum = dayOfWeekAvgBean.avgValue.toFloat() * dayOfWeekAvgBean.count
                count = dayOfWeekAvgBean.count
            }

            thirdPartylist?.let { list ->
                val thirdPartData =
                    list.firstOrNull { dateBean -> dateBean.dateFormat == it.yearMonthData }
                thirdPartData?.let {
                    // Third-party totals and counts are added, so the final average is weighted by
                    // reading counts.
                    sum += (thirdPartData.avgValue.toFloat() * thirdPartData.count)
                    count += (thirdPartData.count)
                }
            }

            // With count 3 and sum 183 the stored value is the converted 61. With count 0 the day
            // gets "0".
            if (count > 0) {
                it.avg = (BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(sum / count)).toString()
                it.count = count
            } else {
                it.avg = "0"
                it.count = 0
            }
        }

        // Days are appended in the order the interval helper returned them.
        afterMonthStartAndEndTimeStamp.third.forEach {
            originalDataList.add(it)
        }
    }


    /**
     * Order matters here: the later months start where the earlier span ended, and toSplitData
     * runs only after the list is complete.
     */
    override fun getData(curTimeStamp: Long) {
        val data = getBeforeData(curTimeStamp)
        getAfterData(data.first)
        toSplitData()
    }


    /**
     * 返回当前x轴起始点的所属 index
     * 跳到当月1号，已是1号则跳到上月1号
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {

        // Moves back to the 1st of the current month. From the 1st, it moves back a whole previous
        // month. For example, index 40 on day 15 gives 40-15+1 = 26. Index 40 on day 1, after a
        // 30-day month, gives 10, and the result is clamped at 0.
        val timeStamp = originalDataList[startIndex].timeStamp

        val dayOfMonth = getDayOfMonth(timeStamp)

        return if (dayOfMonth == 1) {
            //startIndex processed to last Month all Day.Count
            val processedIndex = startIndex - getLastMonthAllDayCount(timeStamp)
            if (processedIndex < 0) {
                0
            } else {
                processedIndex
            }
        } else {
            startIndex - dayOfMonth + 1
        }
    }

    /**
     * 返回当前x轴起始点的所属 index
     * 右滑 当月最后一天与当月1号的差值
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {

        // Moves forward to the 1st of the next month. For example, index 5 on day 10 of a 31-day
        // month gives 5+31-10+1 = 27.
        val timeStamp = originalDataList[startIndex].timeStamp

        val dayOfMonth = getDayOfMonth(timeStamp)

        // The initial 0 is always replaced by the if expression below.
        var processedIndex = 0
        processedIndex = if (dayOfMonth == 1) {
            // When the start sits on a 1st and is exactly the last full page (size-1-30), the
            // index does not move.
            if (startIndex == originalDataList.size - 1 - getVisibleXRange()) {
                0
            } else {
                getCurrentMonthAllDayCount(timeStamp)
            }
        } else {
            getCurrentMonthAllDayCount(timeStamp) - dayOfMonth + 1
        }

        return startIndex + processedIndex
    }


    //判断是否需要在头部加载数据
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        // A head pull is needed when the view starts within the first 30 entries, no load is
        // running and older data remains.
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * Loads the batch before the oldest entry and returns the new index of the entry that was at
     * index. It returns -1 if that entry is gone.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false

        // Timestamps are captured before loading, because head inserts shift every index.
        val oldestTimeStamp = originalDataList[0].timeStamp
        val endTimeStamp = originalDataList[index].timeStamp

        // Subtracting 1 ms makes the before-query end just ahead of the current first day.
        getBeforeData(oldestTimeStamp - 1, true)
        toSplitData()

        val dateBean = originalDataList.firstOrNull {
            it.timeStamp == endTimeStamp
        }
        return originalDataList.indexOf(dateBean).toFloat()
    }


    /**
     * A tail pull is needed when the highest visible index is within the last 31 positions, no
     * load is running and later data remains.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= originalDataList.size - 1 - getVisibleXRange()
                && isCompleteLoadData
                && afterIsMoreData
    }

    /**
     * Continues from the last loaded day and rebuilds the split data afterwards.
     */
    override fun addTailData() {
        isCompleteLoadData = false
        getAfterData(originalDataList.last().timeStamp)
        toSplitData()
    }

    /**
     * Finds the entry for the day's zero timestamp. In init state the view ends on that day: index
     * minus 30, clamped at 0. Otherwise the view starts on the 1st of its month. If no entry
     * matches, the index is -1: 0 in init state, negative otherwise.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val initDateBean = originalDataList.firstOrNull {
            // The zero timestamp is recomputed for every element inside the predicate.
            val start = getZeroTimeStampByTimestamp(timeStamp)
            it.timeStamp == start
        }
        val firstIndex = originalDataList.indexOf(initDateBean)
        return if (TrendDataObject.isInitState) {
            val index = firstIndex - getVisibleXRange()
            if (index < 0) {
                0
            } else {
                index
            }
        } else {
            firstIndex - (getDayOfMonth(timeStamp) - 1)
        }
    }


    /**
     * Only Sundays get an axis label, which is the day of month. Indexes outside the list give an
     * empty string.
     */
    override fun xAxisFormat(context: Context, index: Float): String {

        val position = index.toInt()

        // The negative check uses the float, because values such as -0.5 truncate to position 0.
        return if (position > originalDataList.size - 1 || index < 0) {
            ""
        } else {
            with(originalDataList[position]) {
                if (!belongSunday(this.timeStamp)) {
                    ""
                } else {
                    getDayOfMouthByTimeStampToSdf(this.timeStamp)
                }
            }
        }
    }

    /**
     * 获取chart的markerView的顶部展示的日期
     */
    override fun getChartMarkerDataRangeDisplayStyle(
        context: Context,
        timeStamp: Long
    ): String {
        // The marker shows the single day's date.
        return getDataTime(context, timeStamp)
    }

    /**
     * Sets the inherited left and right timestamps from the visible range. The right index is
     * index+30, clamped to the last entry.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        // 获取当前显示区间左边和右边的时间戳
        leftTimeStamp = originalDataList[index].timeStamp
        val endIndex = index + getVisibleXRange()
        rightTimeStamp =
            originalDataList[if (endIndex > originalDataList.size - 1) originalDataList.size - 1 else endIndex].timeStamp
        // Records the month view's range under MONTH in the shared map, which is keyed by view
        // type.
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.MONTH] =
            Pair(leftTimeStamp, rightTimeStamp)

        //月区间为30天左右的天数  作为显示区间
        return getTrendMonthDisplay(
            context, leftTimeStamp, rightTimeStamp
        )
    }


    /**
     * Same arithmetic as rightToQuicklyTurnThePage. The result is clamped at 0 when stepping back
     * a whole month from a 1st.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val timeStamp = originalDataList[lowestVisibleX].timeStamp
        val dayOfMonth = getDayOfMonth(timeStamp)

        return if (dayOfMonth == 1) {
            //lowestVisibleX processed to last Month 1st Day.
            val processedIndex = lowestVisibleX - getLastMonthAllDayCount(timeStamp)
            if (processedIndex < 0) {
                0
            } else {
                processedIndex
            }
        } else {
            lowestVisibleX - dayOfMonth + 1
        }
    }

    /**
     * Like leftToQuicklyTurnThePage but with no last-page check. From a 1st it always advances by
     * the current month's day count.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val timeStamp = originalDataList[lowestIndex].timeStamp
        val dayOfMonth = getDayOfMonth(timeStamp)

        return if (dayOfMonth == 1) {
            lowestIndex + getCurrentMonthAllDayCount(timeStamp)
        } else {
            lowestIndex + getCurrentMonthAllDayCount(timeStamp) - dayOfMonth + 1
        }
    }

    /**
     * Rebuilds the list from leftTimeStamp and returns that day's index, or -1 if it is absent.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        //月区间为30天左右的天数  作为显示区间
        // 有尾部自然日就有头部自然日显示
        isNeedTailNaturalDateShow = !belongOneNum(leftTimeStamp)
        getData(leftTimeStamp)
        val dateBean = originalDataList.firstOrNull {
            it.timeStamp == leftTimeStamp
        }
        return originalDataList.indexOf(dateBean)
    }

    /**
     * 切断趋势图左滑右滑的悬空 以及 无效滑动能力
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        // 当前加载的整月 起 止
        val dateIntervalBean =
            getCompleteMonthStartAndEndTimeStamp(TrendDataObject.dataOldestTimeStamp)

        //首部位置
        if (originalDataList.first().timeStamp < dateIntervalBean.first && originalDataList[startIndex].timeStamp >= dateIntervalBean.first
        ) {
            // Trims entries earlier than the whole month holding the oldest data, once the view
            // start has reached that month. The start index is shifted by the number removed: 10
            // dropped from startIndex 25 gives 15.
            val lastSize = originalDataList.size
            originalDataList = ArrayList(originalDataList.filter {
                it.timeStamp >= dateIntervalBean.first
            })
            toSplitData()
            return Pair(
                true,
                (startIndex - (lastSize - originalDataList.size)).toFloat()
            )
        }

        // 当前加载的整月 起 止
        val dateIntervalBean1 =
            getMonthStartAndEndTimeStampWithThirtyOneDay(TrendDataObject.dataNewestTimeStamp)

        //尾部位置
        if (originalDataList.last().timeStamp > dateIntervalBean1.second && originalDataList[startIndex + getVisibleXRange()].timeStamp < dateIntervalBean1.second
        ) {
            // Drops entries at or after the second timestamp of the range around the newest data,
            // once the right edge of the view lies before it. The start index is unchanged because
            // only the tail shrinks.
            originalDataList = ArrayList(originalDataList.filter {
                it.timeStamp < dateIntervalBean1.second
            })
            toSplitData()
            return Pair(true, startIndex.toFloat())
        }
        return Pair(false, startIndex.toFloat())
    }

    /**
     * 年总 切 显示月  从年切月 自动 获取月拉取数据
     */
    override fun switchTrendDateIntegrateToData(): Int {
        // Chooses the month to show after a switch from another view, then loads it and returns
        // the view index.
        originalDataList.clear()
        realDataList.clear()

        /**
         * 初始化 年、总  切换月显示规则  取最新时间的月
         */
        if (TrendDataObject.isInitState) {
            // In init state the view is built around the newest data, and getMoveViewIndex ends
            // the view on that day.
            val beforeTimeStamp = getBeforeData(TrendDataObject.dataNewestTimeStamp).first
            getAfterData(beforeTimeStamp)
            toSplitData()
            return getMoveViewIndex(TrendDataObject.dataNewestTimeStamp)
        } else {

            // 从map中获取对应时间维度下的最后的显示的时间戳
            val lastTimeStampPair =
                TrendDataObject.lastTrendDataTimeStampMap[TrendDataObject.lastTrendDateType] as Pair<Long, Long>?
            val targetTimeStampPair = when (TrendDataObject.lastTrendDateType) {
                // 年中查询
                TrendDateType.QUARTER -> {
                    // From QUARTER, the target is the end of the complete week holding the last
                    // right timestamp. A missing map entry falls back to 0.
                    val desTimeStamp =
                        getCompleteWeekStartAndEndTimeStamp(lastTimeStampPair?.second ?: 0).second
                    Pair(desTimeStamp, true)
                }
                // 年度查询
                TrendDateType.YEAR, TrendDateType.ALL -> {
                    // From YEAR or ALL, the target is the end of the complete month holding the
                    // last right timestamp. A nearby record is then searched for.
                    val desTimeStamp =
                        getCompleteMonthStartAndEndTimeStamp(lastTimeStampPair?.second ?: 0).second
                    Pair(desTimeStamp, true)
                }

                // 月日查询
                TrendDateType.WEEK -> {
                    // From WEEK, the start of the day at the last left timestamp is loaded
                    // directly, with no record search.
                    val desTimeStamp =
                        getCompleteDayStartAndEndTimeStamp(lastTimeStampPair?.first ?: 0).first
                    Pair(desTimeStamp, false)
                }
                else -> {
                    // Any other previous view loads from timestamp 0 directly.
                    Pair(0L, false)
                }
            }

            // A false flag means the target is used as is, skipping the latest-record lookup.
            if (!targetTimeStampPair.second) {
                getData(targetTimeStampPair.first)
                return getMoveViewIndex(targetTimeStampPair.first)
            }

            // The latest body-scale record relative to the target is looked up. The query takes
            // seconds.
            val bodyScales = AppDataBase.getInstance().bodyScaleDao()
                .rawQueryLatelyBodyScale(
                    TrendRawSql.getLatelyBodyScale(
                        userInfo.id,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType,
                        targetTimeStampPair.first / 1000
                    )
                )

            var thirdPartScaleData: ThirdPartScaleData? = null
            try {
                // Exceptions are swallowed, so a failing third-party lookup counts as no record.
                thirdPartScaleData = AppDataBase.getInstance().thirdPartDao()
                    .rawQueryLatelyThirdPartData(
                        TrendRawSql.getLatelyThirdPart(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            targetTimeStampPair.first / 1000
                        )
                    )
            } catch (e: Exception) {
            }




            // Where no record is found, the target timestamp is kept as the start.
            var initTimeStamp = 0L
            //无数据
            return if (bodyScales == null && thirdPartScaleData == null) {
                initTimeStamp = targetTimeStampPair.first

                //没有该部位和数据源的历史数据，按今日初始化
                if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                    // With no history at all for this part and source, today becomes the start and
                    // both data bounds are set to it.
                    initTimeStamp = System.currentTimeMillis()

                    //故默认 和 最新时间 都取今天
                    TrendDataObject.dataOldestTimeStamp = initTimeStamp
                    TrendDataObject.dataNewestTimeStamp = initTimeStamp
                }

                getData(initTimeStamp)
                getMoveViewIndex(initTimeStamp)
            } else {
                // The body-scale record wins over the third-party one. Its second-based timestamp
                // is turned into milliseconds and reduced to the start of its day.
                initTimeStamp = getZeroTimeStampByTimestamp((bodyScales?.timeStamp ?: thirdPartScaleData!!.timeStamp) * 1000)
                getData(initTimeStamp)
                getMoveViewIndex(initTimeStamp)
            }
        }
    }

    /**
     * 判断是否需要补齐显示区间的天数
     */
    private fun judgeNeedReplenishDay() {
        //月有大小月，追补到预计显示的天数相同
        val originLastTimeStamp = originalDataList.last().timeStamp
        // Pads the tail to 31 days past the last month's length. After a 28-day month, 3 days are
        // appended, after a 30-day month 1, and after a 31-day month none.
        val byMouthOriginSize = getCurrentMonthAllDayCount(originLastTimeStamp)
        if (byMouthOriginSize < getVisibleXRange() + 1) {
            // Calendar.add on DAY_OF_YEAR carries into the next month and year, so padding works
            // across a December 31 boundary.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = originLastTimeStamp
            //补齐月区间为30天左右的天数  作为显示区间
            for (i in (1..(getVisibleXRange() + 1 - byMouthOriginSize))) {
                //依次 + 1天
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                // The padded days get only a timestamp and a year-month-day key. No average or
                // count is set here.
                originalDataList.add(
                    DateBean(
                        calendar.timeInMillis,
                        "${calendar.get(Calendar.YEAR)}${getMouthByTimeStampToSdf(
                            calendar.timeInMillis
                        )}${getDayOfMouthByTimeStampToSdf(
                            calendar.timeInMillis
                        )}"
                    )
                )
            }
        }

    }
}
