/*
 * Singleton facade that forwards the composition trend chart's data, paging, gesture, axis and
 * label operations to one period-specific IStrategy. setStrategy picks the Cs*Strategy for the
 * given trend period and records the period change in CompositionTrendDataObject. Every other
 * method delegates to that strategy, so setStrategy must run first. Until then each method returns
 * a fixed default instead: 6 for the visible range, 0 or false for indexes and flags, empty
 * strings or spans for text, and (0, 10) for the value range.
 */
package com.tormenix.common.strategy.trendData

import android.content.Context
import android.text.Html
import android.text.Spanned

import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.strategy.trendData.impl.IStrategy
import com.tormenix.common.strategy.trendData.impl.cs.CsAllStrategy
import com.tormenix.common.strategy.trendData.impl.cs.CsMonthStrategy
import com.tormenix.common.strategy.trendData.impl.cs.CsQuarterStrategy
import com.tormenix.common.strategy.trendData.impl.cs.CsWeekStrategy
import com.tormenix.common.strategy.trendData.impl.cs.CsYearStrategy
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TrendDateType

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.Triple

/**
 * The constructor is private, so mInstance is the only way to get an instance.
 */
class CompositionTrendDataStrategy private constructor() {

    companion object {
        /**
         * Built on first access; SYNCHRONIZED mode means concurrent first calls still create just
         * one instance.
         */
        val mInstance: CompositionTrendDataStrategy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CompositionTrendDataStrategy()
        }
    }

    /**
     * Stays null until setStrategy runs; each call to setStrategy replaces it with a new strategy
     * built for the given user.
     */
    private var iStrategy: IStrategy? = null

    /**
     * The when is used as an expression, so it must cover every TrendDateType value.
     */
    fun setStrategy(userInfo: User, trendDateType: TrendDateType) {
        iStrategy = when (trendDateType) {
            TrendDateType.WEEK -> {
                CsWeekStrategy(userInfo)
            }
            TrendDateType.MONTH -> {
                CsMonthStrategy(userInfo)
            }
            TrendDateType.QUARTER -> {
                CsQuarterStrategy(userInfo)
            }
            TrendDateType.YEAR -> {
                CsYearStrategy(userInfo)
            }
            TrendDateType.ALL -> {
                CsAllStrategy(userInfo)
            }
        }

        // Order matters: the old current period is copied into lastTrendDateType before it is
        // overwritten. For example, switching from WEEK to MONTH leaves last = WEEK and current =
        // MONTH; reversing the two lines would make both MONTH.
        CompositionTrendDataObject.lastTrendDateType = CompositionTrendDataObject.currentTreadType
        CompositionTrendDataObject.currentTreadType = trendDateType
    }

    /**
     * With no strategy, 6 x-axis units are visible.
     */
    fun getVisibleXRange() = iStrategy?.getVisibleXRange() ?: 6

    /**
     * With no strategy, the before and after counts are 0 paired with true.
     */
    fun getCalBeforeCount(curTimeStamp: Long) = iStrategy?.calBeforeCount(curTimeStamp)
            ?: Pair<Int, Boolean>(0, true)

    fun getCalAfterCount(curTimeStamp: Long) = iStrategy?.calAfterCount(curTimeStamp)
            ?: Pair<Int, Boolean>(0, true)

    fun getRealDataList(): ArrayList<Entry> = iStrategy?.getRealList() ?: ArrayList()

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

    fun chartGestureEndVelocityIndex(xVelocity: Float, startLowestX: Float, lowestX: Float): Int {
        return iStrategy?.chartGestureEndVelocityIndex(xVelocity, startLowestX, lowestX) ?: 0
    }

    fun judgeIsNeedPullHeadData(index: Int) = iStrategy?.judgeIsNeedPullHeadData(index) ?: false

    fun addHeadData(index: Int) = iStrategy?.addHeadData(index) ?: 0f

    fun judgeIsNeedPullTailData(index: Int) = iStrategy?.judgeIsNeedPullTailData(index) ?: false

    fun addTailData() {
        iStrategy?.addTailData()
    }

    fun getMoveViewIndex(timeStamp: Long) = iStrategy?.getMoveViewIndex(timeStamp) ?: 0

    fun getXAxisFormat(context: Context, index: Float) = iStrategy?.xAxisFormat(context, index)
            ?: ""

    fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long) = iStrategy?.getChartMarkerDataRangeDisplayStyle(context, timeStamp)
            ?: ""

    /**
     * With no strategy, returns two empty spans and false.
     */
    fun getCalculateRateAndTrend(index: Int): Triple<Spanned, Spanned, Boolean> = iStrategy?.calculateRateAndTrend(index)
            ?: Triple(Html.fromHtml(""), Html.fromHtml(""), false)

    fun getIndexMaxMinDisplayStyle(value: Float, scaleModuleType: Int): Spanned = iStrategy?.getIndexMaxMinDisplayStyle(value, scaleModuleType)
            ?: Html.fromHtml("")

    fun getDateRangeDisplayStyle(context: Context, index: Int) = iStrategy?.getDateRangeDisplayStyle(context, index)
            ?: ""

    /**
     * The (0, 10) fallback matches the default of CompositionTrendDataObject.lastMinMaxMunPair.
     */
    fun calculateMaxAndMinValue(index: Int) = iStrategy?.calculateMaxAndMinValue(index)
            ?: Pair(0f, 10f)

    fun calculateUpOnClickIndex(index: Int) = iStrategy?.calculateUpOnClickIndex(index) ?: 0

    /**
     * With no strategy, the given index is returned unchanged, whereas calculateUpOnClickIndex
     * falls back to 0.
     */
    fun calculateNextOnClickIndex(lowestIndex: Int) = iStrategy?.calculateNextOnClickIndex(lowestIndex)
            ?: lowestIndex

    fun dataToIntegrate() = iStrategy?.dataToIntegrate() ?: 0

    /**
     * With no strategy, returns false paired with a zero offset.
     */
    fun slideRangeDecide(startIndex: Int) = iStrategy?.slideRangeDecide(startIndex)
            ?: Pair(false, 0f)

    fun switchTrendDateIntegrateToData() = iStrategy?.switchTrendDateIntegrateToData() ?: 0

    fun startDrawValue(lowestVisibleX: Float) {
        iStrategy?.startDrawValue(lowestVisibleX)
    }

    fun startDrawLabel(lowestVisibleX: Float) {
        iStrategy?.startDrawLabel(lowestVisibleX)
    }

}
