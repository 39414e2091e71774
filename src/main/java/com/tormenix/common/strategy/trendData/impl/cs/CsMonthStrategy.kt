/*
 * Builds the month view of a composition-scale trend chart. It reads per-day averages from the
 * composition DAO and the third-party DAO over month windows and merges them into the DateBean
 * entries of the inherited originalDataList. getData loads the window ending before a timestamp,
 * then the window after that window's end, then calls toSplitData. addHeadData and addTailData
 * extend the list while scrolling, gated by isCompleteLoadData and the
 * beforeIsMoreData/afterIsMoreData flags. The bounds, init state, part and source come from
 * CompositionTrendDataObject. The index helpers turn a day-of-month into x-index jumps so that
 * paging lands on the 1st of a month.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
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
import java.util.ArrayList
import java.util.Calendar

/**
 * userInfo.id is the user key for every database query issued by this strategy.
 */
class CsMonthStrategy(val userInfo: User) :
    CsBaseDateStrategy() {
    /**
     * Chunk size in months: calBeforeCount and calAfterCount load this many months while the data
     * reaches past the chunk.
     */
    override fun getLoadingCount(): Int {
        return 2//加载2个月
    }

    /**
     * Number of x indices treated as one visible page; it is also the threshold for head and tail
     * pulls and for the last-page check in leftToQuicklyTurnThePage.
     */
    override fun getVisibleXRange(): Int {
        return 30//一个月展示30天
    }

    /**
     * @return Pair<计算往前填充的月个数, 是否还有更多的历史数据>
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        // The start and end of the getLoadingCount()-month range before curTimeStamp, which is
        // compared with the oldest data timestamp.
        val calLoadingMonthTimeStamp: Pair<Long, Long> =
            getBeforeMonthCompleteMonthStartAndEndTimeStamp(curTimeStamp, getLoadingCount())
        // The whole range starts after the oldest data, so a full chunk is loaded and older data
        // still remains.
        if (calLoadingMonthTimeStamp.first > CompositionTrendDataObject.dataOldestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        // The range ends before the oldest data, so nothing is left to load to the left.
        if (calLoadingMonthTimeStamp.second < CompositionTrendDataObject.dataOldestTimeStamp) {
            return Pair(0, false)
        }
        //左
        val tempBeforeCount = getIntervalMonthByTimeStamp(
            CompositionTrendDataObject.dataOldestTimeStamp,
            curTimeStamp
        )
        // Otherwise the oldest data lies inside the range, so only the months from the oldest data
        // up to curTimeStamp are loaded, and no more history remains.
        return Pair(tempBeforeCount, false)//beforeIsMoreData = false
    }

    /**
     * @return Pair<计算往后填充的月个数, 是否还有更多的数据>
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        // The start and end of the getLoadingCount()-month range after lastTimeStamp, which is
        // compared with the newest data timestamp.
        val calLoadingMonthTimeStamp: Pair<Long, Long> =
            getAfterMonthCompleteMonthStartAndEndTimeStamp(lastTimeStamp, getLoadingCount())
        // The range ends before the newest data, so a full chunk is loaded and more data follows.
        if (calLoadingMonthTimeStamp.second < CompositionTrendDataObject.dataNewestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        // The range starts after the newest data, so nothing is left to load to the right.
        if (calLoadingMonthTimeStamp.first > CompositionTrendDataObject.dataNewestTimeStamp) {
            return Pair(0, false)
        }
        //右
        val curTimeStamp = calLoadingMonthTimeStamp.first
        // The +1 counts the month that contains the range start itself. For example, if the newest
        // data falls in that same month, the interval is 0 and one month is loaded.
        val tempAfterCount = getIntervalMonthByTimeStamp(
            curTimeStamp,
            CompositionTrendDataObject.dataNewestTimeStamp
        ) + 1
        return Pair(tempAfterCount, false)//afterIsMoreData = false
    }

    /**
     * 获取左数据
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        // calBeforeCount decides how many months to load and whether more history exists; the
        // second value is kept in beforeIsMoreData for judgeIsNeedPullHeadData.
        val beforeMonthPair = calBeforeCount(curTimeStamp)
        //不足一个月时也往前填充一个月
        beforeIsMoreData = beforeMonthPair.second
        var beforeCount = beforeMonthPair.first
        // On the first load of a user who has data, a zero count is raised to one month unless
        // belongThirtyOneNum(curTimeStamp) holds, so the chart still shows a month to the left.
        if (CompositionTrendDataObject.isInitState && beforeCount == 0
            && CompositionTrendDataObject.isHasData
            && !belongThirtyOneNum(curTimeStamp)
        ) {
            beforeCount++
        }
        // The triple holds the window start, the window end and the list of DateBean days in the
        // window, which are filled in below.
        val beforeTimeStamp = getBeforeMonthStartAndEndTimeStamp(curTimeStamp, beforeCount)
        // The SQL helpers take seconds while DateBean timestamps are milliseconds, hence the
        // division by 1000.
        val tempDayAvgList = AppDataBase.getInstance().cSMDao()
            .rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getDayAvgByPart(
                    userInfo.id,
                    beforeTimeStamp.first / 1000,
                    beforeTimeStamp.second / 1000,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )
        // If the third-party query throws, the list stays null and each day is built from
        // composition data alone.
        var tempDayAvgListThirdPart: List<DayOfWeekAvgBean>? = null
        try {
            tempDayAvgListThirdPart = AppDataBase.getInstance().thirdPartDao()
                .rawQueryDayAvgToPart(
                    CompositionScaleTrendRawSql.getThirdPartDayAvg(
                        userInfo.id,
                        beforeTimeStamp.first / 1000,
                        beforeTimeStamp.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (_: Exception) {
        }
        val currentAllDateList = beforeTimeStamp.third
        // Each day gets a count-weighted mean of both sources. For example, composition avg 60.0
        // from 2 readings plus third-party avg 63.0 from 1 reading gives (120 + 63) / 3 = 61.0
        // before conversion.
        currentAllDateList.forEach { dateBean ->
            var pointValueSum = 0F
            var pointCount = 0
            // Query rows are matched to days by comparing dateFormat with yearMonthData; only the
            // first match from each source counts.
            val findRawDayAvg = tempDayAvgList?.firstOrNull { it?.dateFormat == dateBean.yearMonthData }
            if (findRawDayAvg != null) {
                pointValueSum +=
                    findRawDayAvg.avgValue.toFloat() * findRawDayAvg.count
                pointCount += findRawDayAvg.count
            }
            val thirdPartDayAvg =
                tempDayAvgListThirdPart?.firstOrNull { it.dateFormat == dateBean.yearMonthData }
            if (thirdPartDayAvg != null) {
                pointValueSum +=
                    thirdPartDayAvg.avgValue.toFloat() * thirdPartDayAvg.count
                pointCount += thirdPartDayAvg.count
            }
            if (pointCount > 0) {
                // The merged mean is passed through getYAxisEntryValueConvert and stored as a
                // string.
                dateBean.avg =
                    CompositionScaleIndexStrategy.mInstance
                        .getYAxisEntryValueConvert(pointValueSum / pointCount).toString()
                dateBean.count = pointCount
            } else {
                // Days without readings keep the placeholder "0" with count 0, so the x axis stays
                // continuous.
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }
        // A head load inserts the days in reverse at index 0, which keeps the whole list in
        // chronological order. Other loads append the days.
        if (!isAddHead) {
            currentAllDateList.forEach {
                originalDataList.add(it)
            }
        } else {
            currentAllDateList.reversed().forEach {
                originalDataList.add(0, it)
            }
        }
        // The window end is returned so that getData can start the right-side load there. The
        // month count is returned as well.
        return Pair(beforeTimeStamp.second, beforeCount)
    }

    /**
     * The pair holds the month count and the more-data flag from calAfterCount, despite the
     * variable name.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val afterWeekPair = calAfterCount(lastTimeStamp)
        afterIsMoreData = afterWeekPair.second
        // When no months remain but isNeedTailNaturalDateShow is set (for example by
        // dataToIntegrate), one extra month is pulled so the chart still ends on natural dates.
        if (afterWeekPair.first != 0) {
            afterMonthDataPull(userInfo.id, lastTimeStamp, afterWeekPair.first)
        } else if (isNeedTailNaturalDateShow) {
            //需要显示尾部日期时补拉一个月
            afterMonthDataPull(userInfo.id, lastTimeStamp, 1)
        }
        //没有更多数据时补齐右侧日期
        if (!afterWeekPair.second) {
            // Once no newer data remains, the tail is padded so the last page can fill the visible
            // range.
            judgeNeedReplenishDay()
        }
    }

    //拉取往后若干个月的数据并追加到末尾
    private fun afterMonthDataPull(userId: Long, lastWeekTimeStamp: Long, loadingMonthCount: Int) {
        // The first element is the window start and the second the window end; the days in the
        // third element are filled with the same two-source weighted merge as in getBeforeData and
        // are then appended.
        val afterMonthInfo = getAfterMonthStartAndEndTimeStamp(lastWeekTimeStamp, loadingMonthCount)
        val tempDayAvgList = AppDataBase.getInstance().cSMDao()
            .rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getDayAvgByPart(
                    userId,
                    afterMonthInfo.first / 1000,
                    afterMonthInfo.second / 1000,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )
        var tempDayAvgListThirdPart: List<DayOfWeekAvgBean>? = null
        try {
            tempDayAvgListThirdPart = AppDataBase.getInstance().thirdPartDao()
                .rawQueryDayAvgToPart(
                    CompositionScaleTrendRawSql.getThirdPartDayAvg(
                        userInfo.id,
                        afterMonthInfo.first / 1000,
                        afterMonthInfo.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (_: Exception) {
        }
        val currentAllDateList = afterMonthInfo.third
        currentAllDateList.forEach { dateBean ->
            var pointValueSum = 0F
            var pointCount = 0
            val findRawDayAvg = tempDayAvgList?.firstOrNull { it?.dateFormat == dateBean.yearMonthData }
            if (findRawDayAvg != null) {
                pointValueSum +=
                    findRawDayAvg.avgValue.toFloat() * findRawDayAvg.count
                pointCount += findRawDayAvg.count
            }
            val thirdPartDayAvg =
                tempDayAvgListThirdPart?.firstOrNull { it.dateFormat == dateBean.yearMonthData }
            if (thirdPartDayAvg != null) {
                pointValueSum +=
                    thirdPartDayAvg.avgValue.toFloat() * thirdPartDayAvg.count
                pointCount += thirdPartDayAvg.count
            }
            if (pointCount > 0) {
                dateBean.avg =
                    CompositionScaleIndexStrategy.mInstance
                        .getYAxisEntryValueConvert(pointValueSum / pointCount).toString()
                dateBean.count = pointCount
            } else {
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }
        currentAllDateList.forEach {
            originalDataList.add(it)
        }
    }

    /**
     * 只是获取选中日期要显示的所有数据
     */
    override fun getData(curTimeStamp: Long) {
        //左
        val beforeUpMonthPair = getBeforeData(curTimeStamp)
        //右
        getAfterData(beforeUpMonthPair.first)
        //切分数据为原始数据，有些View需要显示原始数据
        toSplitData()
    }

    /**
     * 右滑动数据,快速翻到上一个月的起始位置
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        // This method finds the x index where the previous month starts, for a right swipe.
        val dateTimeStamp = originalDataList[startIndex].timeStamp
        val dayOfTheMonthFirst = getDayOfMonth(dateTimeStamp)
        var startXIndex = 0
        // If the current day is the 1st, the method steps back a whole previous month. For
        // example, from index 40 with a 31-day previous month it goes to 9, and the result is
        // clamped at 0.
        if (dayOfTheMonthFirst == 1) {
            //当前的这一天为1号
            //取上个月总天数
            val lastMonthAllDay = getLastMonthAllDayCount(dateTimeStamp)
            // A start index smaller than the previous month's length would go negative, which is
            // why the result is clamped below.
            startXIndex = startIndex - lastMonthAllDay
            if (startXIndex < 0) {
                startXIndex = 0
            }
        } else {
            //不为一号，直接减一号
            startXIndex = startIndex - dayOfTheMonthFirst + 1
        }
        return startXIndex
    }

    /**
     * This method finds the x index of the next month's 1st, for a left swipe.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val dateTimeStamp = originalDataList[startIndex].timeStamp
        val dayOfTheMonthFirst = getDayOfMonth(dateTimeStamp)
        //取当前月总天数
        val currentMonthAllDay = getCurrentMonthAllDayCount(dateTimeStamp)
        var startXIndex = 0
        // When the current day is the 1st and startIndex already equals size - 1 - 30 (the last
        // full page), the index is kept, so paging stops at the end of the data.
        if (dayOfTheMonthFirst == 1) {
            //当前的这一天为1号
            //已到最后一页时不再翻月
            startXIndex = if (startIndex == (originalDataList.size - 1) - getVisibleXRange()) {
                startIndex
            } else {
                startIndex + currentMonthAllDay
            }
        } else {
            //不为一号，直接减一号
            val diffTs = currentMonthAllDay - dayOfTheMonthFirst + 1
            startXIndex = startIndex + diffTs
        }
        return startXIndex
    }

    /**
     * A head pull is needed when the index is within one page of the start, no load is in progress
     * and older data exists.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange()
                && isCompleteLoadData
                && beforeIsMoreData
    }

    /**
     * isCompleteLoadData is cleared to block further pulls; this method does not set it back.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        //之前的起始数据时间戳
        val oldStartDateTimeZeroStamp = originalDataList[0].timeStamp

        //之前的中间日期时间戳
        val oldMiddleDateTimeStamp = originalDataList[index].timeStamp
        // Passing one millisecond before the first day makes the new window end before the
        // existing days, so no day is added twice. The true flag prepends the days.
        getBeforeData(oldStartDateTimeZeroStamp - 1, true)//中间不能有月份重叠，要往前偏一个日期
        toSplitData()
        // The method returns the new index of the day that was at index before prepending, so the
        // view keeps its position. The result is -1 if that day is not found.
        return originalDataList.indexOfFirst { it.timeStamp == oldMiddleDateTimeStamp }.toFloat()
    }

    /**
     * A tail pull is needed when the right index is within one page of the end, no load is in
     * progress and newer data exists.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= originalDataList.size - 1 - getVisibleXRange()
                && isCompleteLoadData
                && afterIsMoreData
    }

    /**
     * As in addHeadData, loading is marked as in progress and this method does not set it back;
     * getAfterData appends after the last day.
     */
    override fun addTailData() {
        isCompleteLoadData = false
        //最后日期时间戳
        val lastDateTimeZeroStamp = originalDataList.last().timeStamp
        getAfterData(lastDateTimeZeroStamp)
        toSplitData()
    }

    override fun getMoveViewIndex(timeStamp: Long): Int {
        // The timestamp is cut to the start of its day to match DateBean timestamps. If no day
        // matches, indexOfFirst gives -1.
        val zeroStamp = getZeroTimeStampByTimestamp(timeStamp)
        val selectX: Int =
            originalDataList.indexOfFirst { bean -> bean.timeStamp == zeroStamp }//当前选中点X
        // In the init state the selected day sits at the right edge of the first page, at selectX
        // - 30 clamped at 0. Otherwise the view starts at the 1st of that month; for example, the
        // 12th at index 50 gives 39.
        return if (CompositionTrendDataObject.isInitState) {
            val diff = selectX - getVisibleXRange()
            if (diff < 0) 0 else diff
        } else {
            selectX - (getDayOfMonth(timeStamp) - 1)
        }
    }

    /**
     * An index beyond either end yields an empty label.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        if (index.toInt() > originalDataList.size - 1 || index < 0)
            return ""
        val beans = originalDataList[index.toInt()]
        var xAxisValue = ""
        // Only days for which belongSunday holds get a day-of-month label; all other ticks stay
        // blank.
        if (belongSunday(beans.timeStamp)) {
            xAxisValue = getDayOfMouthByTimeStampToSdf(beans.timeStamp)
        }
        return xAxisValue
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getDataTime(context, timeStamp)
    }

    override fun getCurrentXRange(): Int {
        return getVisibleXRange()
    }

    /**
     * The method sets leftTimeStamp and rightTimeStamp from the index and the visible range, and
     * returns the formatted month range.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        //左边的日期以当前的index算
        leftTimeStamp = originalDataList[index].timeStamp
        //右边按X轴可见范围偏移算
        var rightIndex = index + getVisibleXRange()
        // Near the end of the data, index + 30 can pass the last entry, so the right edge is
        // clamped to the last day.
        if (rightIndex > originalDataList.size - 1) {
            rightIndex = originalDataList.size - 1//防止超出
        }
        rightTimeStamp = originalDataList[rightIndex].timeStamp
        // The visible range is stored under MONTH so that switchTrendDateIntegrateToData can
        // re-center when the user switches to another date type.
        CompositionTrendDataObject.lastTrendDataTimeStampMap[TrendDateType.MONTH] = Pair(
            leftTimeStamp,
            rightTimeStamp
        ) //找出左右两边时间戳填入,记录下来，方便切换其他类型时用
        return getTrendMonthDisplay(
            context,
            leftTimeStamp,
            rightTimeStamp
        )
    }

    /**
     * This uses the same arithmetic as rightToQuicklyTurnThePage: it steps back one whole month
     * from a 1st, otherwise to the 1st of the current month, clamped at 0.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        //取当前0号的时间戳
        val dateTimeStamp = originalDataList[lowestVisibleX].timeStamp
        val dayOfTheMonthFirst = getDayOfMonth(dateTimeStamp)
        var startXIndex = 0
        if (dayOfTheMonthFirst == 1) {
            //当前的这一天为1号
            //取上个月总天数
            val lastMonthAllDay = getLastMonthAllDayCount(dateTimeStamp)
            startXIndex = lowestVisibleX - lastMonthAllDay
            if (startXIndex < 0) {
                startXIndex = 0
            }
        } else {
            //不为一号，直接减一号
            startXIndex = lowestVisibleX - dayOfTheMonthFirst + 1
        }
        return startXIndex
    }

    /**
     * This works like leftToQuicklyTurnThePage but without the last-page check, so from a 1st it
     * always jumps by the month length.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        //取当前0号的时间戳
        val leftIndexDateTimeStamp = originalDataList[lowestIndex].timeStamp
        val dayOfTheMonthFirst = getDayOfMonth(leftIndexDateTimeStamp)
        //取当前月总天数
        val currentMonthAllDay = getCurrentMonthAllDayCount(leftIndexDateTimeStamp)
        var startXIndex = 0
        if (dayOfTheMonthFirst == 1) {
            //当前的这一天为1号
            //说明数据还够翻月
            startXIndex = lowestIndex + currentMonthAllDay
        } else {
            //不为一号，直接减一号
            val diffTs = currentMonthAllDay - dayOfTheMonthFirst + 1
            startXIndex = lowestIndex + diffTs
        }
        return startXIndex
    }

    /**
     * Both lists are rebuilt from leftTimeStamp. The returned index is where leftTimeStamp lands
     * after the reload, or -1 if it is not present.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        val oldLeftTimeStamp = leftTimeStamp
        val oldFirstItemTimeStamp = leftTimeStamp
        // Tail padding is requested when the left day is not belongOneNum, so the page that starts
        // mid-month can still be filled on the right.
        isNeedTailNaturalDateShow = !belongOneNum(oldFirstItemTimeStamp)
        getData(oldLeftTimeStamp)
        return originalDataList.indexOfFirst { it.timeStamp == leftTimeStamp }
    }

    /**
     * 滑动时的范围判决，主要用于月视图可能出现边界时自动整合成月数据
     * Pair<first:是否重新整理过数据, second:新的leftIndex>
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        // The left boundary is the start of the month that holds the oldest data.
        val dataOldestMonthStartAndEndTimeStamp = getCompleteMonthStartAndEndTimeStamp(
            CompositionTrendDataObject.dataOldestTimeStamp
        )
        val originalDataFirstTimeStamp = originalDataList.first().timeStamp
        // This branch fires when the list begins before that boundary but the visible start is
        // already at or after it; the days before the boundary are then dropped.
        if (originalDataFirstTimeStamp < dataOldestMonthStartAndEndTimeStamp.first
            && originalDataList[startIndex].timeStamp >= dataOldestMonthStartAndEndTimeStamp.first
        ) {
            //最左边的日期，命中左边界判断,重整一次数据
            val oldSize = originalDataList.size
            val monthFilterDate = originalDataList.filter {
                it.timeStamp >= dataOldestMonthStartAndEndTimeStamp.first
            }
            originalDataList = ArrayList(monthFilterDate)
            toSplitData()
            val newSize = originalDataList.size
            // Removing head items shifts every index down. For example, an old size of 100, a new
            // size of 90 and a startIndex of 25 give a new startIndex of 15.
            return Pair(true, (startIndex - (oldSize - newSize)).toFloat())
        } else {
            // The right boundary is the end of the 31-day window built from the newest data
            // timestamp.
            val dataNewestThirtyOneMonthStartAndEndTimeStamp =
                getMonthStartAndEndTimeStampWithThirtyOneDay(
                    CompositionTrendDataObject.dataNewestTimeStamp
                )
            val originalDataLastTimeStamp = originalDataList.last().timeStamp
            // This fires when the list runs past that end but the visible right edge (startIndex +
            // 30) is still before it.
            if (originalDataLastTimeStamp > dataNewestThirtyOneMonthStartAndEndTimeStamp.second
                && originalDataList[startIndex + getVisibleXRange()].timeStamp < dataNewestThirtyOneMonthStartAndEndTimeStamp.second
            ) {
                //命中右边界判断,重整一次数据
                val monthFilterDate = originalDataList.filter {
                    it.timeStamp < dataNewestThirtyOneMonthStartAndEndTimeStamp.second
                }
                // Only tail items are removed here, so startIndex stays valid and is returned
                // unchanged.
                originalDataList = ArrayList(monthFilterDate)
                toSplitData()
                return Pair(true, startIndex.toFloat())
            }
        }
        return Pair(false, startIndex.toFloat())
    }

    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        // In the init state the chart is centered on the newest data and the first page is placed
        // by getMoveViewIndex.
        if (CompositionTrendDataObject.isInitState) {
            //以最新数据为中心点，左右拉取数据
            val data = getBeforeData(CompositionTrendDataObject.dataNewestTimeStamp)
            getAfterData(data.first)
            toSplitData()
            return getMoveViewIndex(CompositionTrendDataObject.dataNewestTimeStamp)
        } else {
            //设置当前的leftDate,rightDate以及获取index
            val lastTimeStampPair =
                CompositionTrendDataObject.lastTrendDataTimeStampMap[CompositionTrendDataObject.lastTrendDateType] as Pair<Long, Long>?
            val newPairCenter = when (CompositionTrendDataObject.lastTrendDateType) {
                // From the week view, the start of the left day is used directly and no lookup is
                // done.
                TrendDateType.WEEK -> {
                    val dayPair =
                        getCompleteDayStartAndEndTimeStamp(lastTimeStampPair?.first ?: 0)
                    Pair(dayPair.first, false)
                }
                // From the quarter view, the end of the week that holds the right edge is used,
                // and a lookup is required.
                TrendDateType.QUARTER -> {
                    val weekPair =
                        getCompleteWeekStartAndEndTimeStamp(lastTimeStampPair?.second ?: 0)
                    Pair(weekPair.second, true)
                }
                // From the year and all views, the end of the month that holds the right edge is
                // used, and a lookup is required.
                TrendDateType.YEAR,
                TrendDateType.ALL -> {
                    val monthPair =
                        getCompleteMonthStartAndEndTimeStamp(lastTimeStampPair?.second ?: 0)
                    Pair(monthPair.second, true)
                }
                else -> {
                    Pair(0L, false)
                }
            }
            // Without a lookup, the data is loaded around the center and the view is positioned
            // there.
            if (!newPairCenter.second) {
                getData(newPairCenter.first)
                return getMoveViewIndex(newPairCenter.first)
            } else {
                //需要去查询离日期最近的数据
                val oldPartBodyScale =
                    AppDataBase.getInstance().cSMDao()
                        .rawQueryLatelyBodyScale(
                            CompositionScaleTrendRawSql.getLatelyBodyScale(
                                userInfo.id,
                                CompositionTrendDataObject.currentPartDbField,
                                CompositionTrendDataObject.currentSourceType,
                                newPairCenter.first / 1000
                            )
                        )
                var thirdPartOldData: ThirdPartScaleData? = null
                try {
                    thirdPartOldData = AppDataBase.getInstance()
                        .thirdPartDao()
                        .rawQueryLatelyThirdPartData(
                            CompositionScaleTrendRawSql.getLatelyThirdPart(
                                userInfo.id,
                                TrendDataObject.currentPart.databaseField,
                                CompositionTrendDataObject.currentSourceType,
                                newPairCenter.first / 1000
                            )
                        )
                } catch (_: Exception) {
                }
                // If neither source has a record, the center is kept. If the user also has no
                // history for this part and source, both bounds are set to the current time, so
                // calBeforeCount and calAfterCount stop loading.
                return if (oldPartBodyScale == null && thirdPartOldData == null) {
                    //判断这个人有没有数据
                    var ret = newPairCenter.first
                    if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        //标识没有数据，将当前时间戳记录,防止右侧无限加载
                        ret = System.currentTimeMillis()
                        CompositionTrendDataObject.dataOldestTimeStamp = ret
                        CompositionTrendDataObject.dataNewestTimeStamp = ret
                    }
                    getData(ret)
                    getMoveViewIndex(ret)
                } else {
                    //跳转到最近数据所在日期
                    val realTs = (oldPartBodyScale?.timeStamp ?: thirdPartOldData?.timeStamp ?: 0) * 1000
                    val oldPartTimeStamp = getZeroTimeStampByTimestamp(realTs)
                    getData(oldPartTimeStamp)
                    getMoveViewIndex(oldPartTimeStamp)
                }
            }
        }
    }

    /**
     * 判断右边日期数据是否要进行填充
     */
    private fun judgeNeedReplenishDay() {
        // This reads the last day's timestamp and the number of days in its month.
        val rightDataTimeStamp = originalDataList.last().timeStamp
        val rightDateMonthAllDay = getCurrentMonthAllDayCount(rightDataTimeStamp)
        //当月天数不足可见范围+1天时，往后补齐
        if (rightDateMonthAllDay < getVisibleXRange() + 1) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = rightDataTimeStamp
            val diffDay = getVisibleXRange() + 1 - rightDateMonthAllDay
            for (i in 1..diffDay) {
                // Each step advances the calendar by one day from the last timestamp, keeping its
                // time of day.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val stringBuilder = StringBuilder()
                stringBuilder.append(calendar.get(Calendar.YEAR).toString())
                stringBuilder
                    .append(getMouthByTimeStampToSdf(calendar.timeInMillis))
                stringBuilder
                    .append(getDayOfMouthByTimeStampToSdf(calendar.timeInMillis))
                // The label is built from the year plus the month and day-of-month formatter
                // outputs. The padded days carry no average or count values.
                originalDataList.add(
                    DateBean(
                        calendar.timeInMillis,
                        stringBuilder.toString()
                    )
                )
            }
        }
    }
}
