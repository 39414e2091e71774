/*
 * Routes every trend-chart query to one interchangeable period strategy (week, month, quarter,
 * year or all), held by a single shared instance. setStrategy must run first. It builds the
 * concrete strategy for the user and period, and it records the previous and new period in
 * TrendDataObject. Each other method forwards its arguments to that strategy. While none has been
 * chosen, each returns a fixed fallback instead, such as 6 visible points, an empty label or a 0
 * to 10 value range, so callers never have to check for a missing strategy.
 */
package com.tormenix.common.strategy.trendData

import android.content.Context
import android.text.Html
import com.tormenix.common.strategy.trendData.impl.AllStrategy
import com.tormenix.common.strategy.trendData.impl.IStrategy
import com.tormenix.common.strategy.trendData.impl.MonthStrategy
import com.tormenix.common.strategy.trendData.impl.QuarterStrategy
import com.tormenix.common.strategy.trendData.impl.WeekStrategy
import com.tormenix.common.strategy.trendData.impl.YearStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TrendDateType

class TrendDataStrategy private constructor() {

    /**
     * Stays null until setStrategy runs; every forwarding method uses a safe call, so an unset
     * strategy yields that method's fallback value.
     */
    private var iStrategy: IStrategy? = null

    /**
     * Each call creates a new strategy object, so any lists or edges loaded by the previous one
     * are dropped, even when the same period is chosen again.
     */
    fun setStrategy(userInfo: User, trendDateType: TrendDateType) {
        this.iStrategy = when (trendDateType) {
            TrendDateType.WEEK -> WeekStrategy(userInfo)
            TrendDateType.MONTH -> MonthStrategy(userInfo)
            TrendDateType.QUARTER -> QuarterStrategy(userInfo)
            TrendDateType.YEAR -> YearStrategy(userInfo)
            TrendDateType.ALL -> AllStrategy(userInfo)
        }
        // The old current type must be copied into lastTrendDateType before it is overwritten;
        // otherwise both fields would end up holding the new type.
        TrendDataObject.lastTrendDateType = TrendDataObject.currentTreadType
        TrendDataObject.currentTreadType = trendDateType
    }


    fun getVisibleXRange() = iStrategy?.getVisibleXRange() ?: 6
    /**
     * Without a strategy this reports a count of 0 paired with true.
     */
    fun getCalBeforeCount(curTimeStamp: Long) =
        iStrategy?.calBeforeCount(curTimeStamp) ?: Pair(0, true)

    fun getCalAfterCount(curTimeStamp: Long) =
        iStrategy?.calAfterCount(curTimeStamp) ?: Pair(0, true)

    fun getRealDataList() = iStrategy?.getRealList() ?: arrayListOf()
    fun setIsCompleteLoadData(isCompleteLoadData: Boolean) {
        iStrategy?.setIsCompleteLoadData(isCompleteLoadData)
    }

    fun setLeftTs(timeStamp: Long) {
        iStrategy?.setLeftTs(timeStamp)
    }

    fun setRightTs(timeStamp: Long) {
        iStrategy?.setRightTs(timeStamp)
    }

    fun getData(curTimeStamp: Long) {
        iStrategy?.getData(curTimeStamp)
    }

    fun chartGestureEndVelocityIndex(xVelocity: Float, startLowestX: Float, lowestX: Float) =
        iStrategy?.chartGestureEndVelocityIndex(xVelocity, startLowestX, lowestX) ?: 0

    fun judgeIsNeedPullHeadData(index: Int) = iStrategy?.judgeIsNeedPullHeadData(index) ?: false
    fun addHeadData(index: Int) = iStrategy?.addHeadData(index) ?: 0f
    fun judgeIsNeedPullTailData(index: Int) = iStrategy?.judgeIsNeedPullTailData(index) ?: false
    fun addTailData() {
        iStrategy?.addTailData()
    }

    fun getMoveViewIndex(timeStamp: Long) = iStrategy?.getMoveViewIndex(timeStamp) ?: 0
    fun getXAxisFormat(context: Context, index: Float) =
        iStrategy?.xAxisFormat(context, index) ?: ""

    fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long) =
        iStrategy?.getChartMarkerDataRangeDisplayStyle(context, timeStamp) ?: ""

    fun getCalculateRateAndTrend(index: Int) =
        iStrategy?.calculateRateAndTrend(index) ?: Triple(Html.fromHtml(""), Html.fromHtml(""), false)

    fun getIndexMaxMinDisplayStyle(value: Float, scaleModuleType: Int) =
        iStrategy?.getIndexMaxMinDisplayStyle(value, scaleModuleType) ?: Html.fromHtml("")

    fun getDateRangeDisplayStyle(context: Context, index: Int) =
        iStrategy?.getDateRangeDisplayStyle(context, index) ?: ""

    fun calculateMaxAndMinValue(index: Int) =
        iStrategy?.calculateMaxAndMinValue(index) ?: Pair(0f, 10f)

    fun calculateUpOnClickIndex(index: Int) = iStrategy?.calculateUpOnClickIndex(index) ?: 0
    /**
     * Falls back to the given index, so with no strategy the page does not move.
     */
    fun calculateNextOnClickIndex(lowestIndex: Int) =
        iStrategy?.calculateNextOnClickIndex(lowestIndex) ?: lowestIndex

    fun dataToIntegrate() = iStrategy?.dataToIntegrate() ?: 0
    fun slideRangeDecide(startIndex: Int) = iStrategy?.slideRangeDecide(startIndex) ?: Pair(false, 0f)
    fun switchTrendDateIntegrateToData() = iStrategy?.switchTrendDateIntegrateToData() ?: 0
    fun startDrawValue(lowestVisibleX: Float) {
        iStrategy?.startDrawValue(lowestVisibleX)
    }

    fun startDrawLabel(lowestVisibleX: Float) {
        iStrategy?.startDrawLabel(lowestVisibleX)
    }
    companion object {
        /**
         * Created on first access under a lock, so all threads share one instance and, with it,
         * one selected strategy.
         */
        val mInstance: TrendDataStrategy by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            TrendDataStrategy()
        }
    }
}
