/*
 * Backs a composition trend chart with daily averages: `originalDataList` holds one `DateBean` per
 * x slot, `toSplitData` turns it into chart entries at x equal to the index, and the window
 * methods read the same list from a left-edge index. An average of 0 counts as no measurement, so
 * it is skipped when finding extremes and endpoints. The computed y-axis range is kept in
 * `CompositionTrendDataObject.lastMinMaxMunPair` for reuse on empty windows, and the raw extremes
 * go to its `minValue`/`maxValue`. Subclasses supply paging after a fast fling and the width of
 * the rate window.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.text.Spanned
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.strategy.trendData.impl.IStrategy
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

abstract class CsBaseDateStrategy : IStrategy {

    /**
     * Report whether more data lies after or before the loaded range; subclasses set them and the
     * getters only return them.
     */
    protected var afterIsMoreData = false
    protected var beforeIsMoreData = false

    /**
     * Chart x of each entry is its position in this list, so its order is the left-to-right order
     * of the chart.
     */
    protected var originalDataList = arrayListOf<DateBean>()
    protected val realDataList = arrayListOf<Entry>()
    protected var isCompleteLoadData = true

    protected var isNeedTailNaturalDateShow: Boolean = false // 尾部自然日期显示

    override fun getRealList(): ArrayList<Entry> {
        return realDataList
    }

    /**
     * Edges of the loaded time window, only stored here for subclasses.
     */
    protected var leftTimeStamp: Long = 0
    protected var rightTimeStamp: Long = 0

    override fun getBeforeIsMoreDataLoading(): Boolean {
        return beforeIsMoreData
    }

    override fun getAfterIsMoreDataLoading(): Boolean {
        return afterIsMoreData
    }

    override fun setIsCompleteLoadData(isCompleteLoadData: Boolean) {
        this.isCompleteLoadData = isCompleteLoadData
    }


    override fun setLeftTs(timeStamp: Long) {
        leftTimeStamp = timeStamp
    }

    override fun setRightTs(timeStamp: Long) {
        rightTimeStamp = timeStamp
    }

    /**
     * Absolute gesture-end velocity above which the chart pages by a fast turn instead of snapping
     * to the nearest index.
     */
    private val mXVelocity = 2000 // X轴速率

    override fun toSplitData() {
        // Cleared first so repeated calls rebuild the entries instead of appending duplicates; the
        // `DateBean` rides along as the entry's data.
        realDataList.clear()
        originalDataList.forEachIndexed { index, longIntFloatIntT ->
            realDataList.add(Entry(index.toFloat(), longIntFloatIntT.avg.toFloat(), longIntFloatIntT))
        }
    }

    /**
     * Adding 0.5 before `toInt` rounds non-negative x to the nearest index; e.g. velocity -2500
     * with startLowestX 6.6 gives 7, passed to `leftToQuicklyTurnThePage`, while velocity 800 with
     * lowestX 3.4 just returns 3.
     */
    override fun chartGestureEndVelocityIndex(xVelocity: Float, startLowestX: Float, lowestX: Float): Int =
            if (abs(xVelocity) > mXVelocity)
                (startLowestX + 0.5f).toInt().run {
                    if (xVelocity > 0) {
                        rightToQuicklyTurnThePage(this)
                    } else {
                        leftToQuicklyTurnThePage(this)
                    }
                }
            else {
                (lowestX + 0.5f).toInt()
            }

    /**
     * 计算最大最小均显示
     */
    override fun calculateMaxAndMinValue(currentIndex: Int): Pair<Float, Float> {
        val mSpan = CompositionScaleIndexStrategy.mInstance.getYAxisSpan()
        val pair = calMaxMinValue(currentIndex)
        var min = pair.first
        var max = pair.second
        // A max of 0 means the window has no non-zero average or starts past the list, so the
        // previous range is reused to keep the axis steady.
        if (max == 0F) {
            min = CompositionTrendDataObject.lastMinMaxMunPair.first
            max = CompositionTrendDataObject.lastMinMaxMunPair.second
        } else {
            var maxMinSpan = mSpan / 2
            // A single distinct value is padded by half the span on each side, so span 30 and
            // value 10 give 0..25 after the clamp to zero.
            if (max == min) {
                max += maxMinSpan
                min -= maxMinSpan
                if (min < 0F) {
                    min = 0F
                }
            } else {
                var centerYValue = max - (max - min) / 2
                // 如果最大值和最小值差超过y轴间距的2/3，y轴设置为最大值与最小值差的1.5倍
                if ((max - min) > mSpan * 2 / 3) {
                    maxMinSpan = (max - min) * 1.5f / 2
                }
                max = centerYValue + maxMinSpan
                min = centerYValue - maxMinSpan
                if (min < 0F) {
                    min = 0F
                }
            }
        }
        // Stored so a later call with an empty window can fall back to this range.
        CompositionTrendDataObject.lastMinMaxMunPair = Pair(min, max)
        return Pair(min, max)
    }

    /**
     * 计算速率和趋势，传入当前最左边(或最右边)的数据下标
     * 返回 first 速率，second 趋势, 最后的值 是否有效，false 无效
     */
    override fun calculateRateAndTrend(currentMinIndex: Int): Triple<Spanned, Spanned, Boolean> {
        var firstIndex = 0
        var firstTime = 0F
        var allMax = getCurrentXRange()

        // Forward scan over offsets 0..getCurrentXRange() inclusive for the first non-zero
        // average, stopping at the list end.
        for (i in 0..allMax) {
            if (currentMinIndex + i > originalDataList.size - 1) {
                break
            }
            val timestamp = originalDataList[currentMinIndex + i].avg.toFloat()
            if (timestamp == 0F) {
                continue
            } else {
                firstIndex = i + currentMinIndex
                firstTime = timestamp
                break
            }
        }

        var lastIndex = 0
        var lastTime = 0F
        var lastAllMax = getCurrentXRange()


        // Backward scan over the same window for the last non-zero average; out-of-range offsets
        // are skipped, not stopped at, so the scan can reach indexes inside the list.
        for (i in lastAllMax downTo 0) {
            if (currentMinIndex + i > originalDataList.size - 1) {
                continue
            }
            val timestamp = originalDataList[currentMinIndex + i].avg.toFloat()

            if (timestamp == 0F) {
                continue
            } else {
                lastIndex = i + currentMinIndex
                lastTime = timestamp
                break
            }
        }

        val scaleModel = CompositionScaleIndexStrategy.mInstance


        // Equal endpoints mean one point or none, where no rate can be formed, so both values show
        // 0; the flag is false only when neither scan found data.
        return if (firstIndex == lastIndex) {
            Triple(
                HtmlUtils.getSuffixSizeHtml(
                    "13",
                    scaleModel.getRateValueFormatter(0f),
                    suffix = scaleModel.getValueUnitDisplayStyle()
                ),
                HtmlUtils.getSuffixSizeHtml(
                    "13",
                    scaleModel.getTrendValueFormatter(0f),
                    suffix = scaleModel.getValueUnitDisplayStyle()
                ),
                firstTime != 0F || lastTime != 0F
            )
        } else {
            // Rate is the trend offset per index step, e.g. an offset over points at indexes 3 and
            // 7 is divided by 4 at 10 decimals, HALF_UP; the string conversion keeps the float's
            // short decimal form in `BigDecimal`.
            var offsetValue = scaleModel.getTrendOffsetValue(firstTime, lastTime)
            Triple(
                HtmlUtils.getSuffixSizeHtml(
                    "13",
                    scaleModel.getRateValueFormatter(
                        BigDecimal(offsetValue.toString()).divide(
                            BigDecimal("${lastIndex - firstIndex}"),
                            10,
                            RoundingMode.HALF_UP
                        ).toFloat()
                    ),
                    suffix = scaleModel.getValueUnitDisplayStyle()
                ),
                HtmlUtils.getSuffixSizeHtml(
                    "13",
                    scaleModel.getTrendValueFormatter(offsetValue),
                    suffix = scaleModel.getValueUnitDisplayStyle()
                ),
                firstTime != 0F || lastTime != 0F
            )
        }
    }

    /**
     * 返回最大最小值显示方式
     */
    override fun getIndexMaxMinDisplayStyle(value: Float, scaleModuleType: Int): Spanned {
        // Converts the raw axis value for `scaleModuleType` before formatting it with the trend
        // formatter and unit suffix.
        val scaleModel = CompositionScaleIndexStrategy.mInstance
        return HtmlUtils.getSuffixSizeHtml(
            "13", scaleModel.getTrendValueFormatter(
                scaleModel.getYAxisEntryValueConvert(value, scaleModuleType)
            ), suffix = scaleModel.getValueUnitDisplayStyle()
        )
    }

    override fun startDrawLabel(minIndex: Float) {
    }

    override fun startDrawValue(minIndex: Float) {
        // Stores the unpadded extremes of the visible window, unlike `calculateMaxAndMinValue`,
        // which pads them.
        calMaxMinValue((minIndex + 0.5f).toInt()).apply {
            CompositionTrendDataObject.minValue = this.first
            CompositionTrendDataObject.maxValue = this.second
        }
    }

    /**
     * first 最小值 ， second 最大值
     */
    private fun calMaxMinValue(currentMinIndex: Int): Pair<Float, Float> {
        // An index past the end yields (0, 0), which callers read as no data.
        if (currentMinIndex > originalDataList.size - 1) {
            return Pair(0F, 0F)
        }
        // Seeded from the first slot even when it is 0; the min == 0 test below lets the first
        // non-zero value replace it, so an all-zero window returns min 0.
        var min: Float = originalDataList[currentMinIndex].avg.toFloat()
        var max = 0F
        // Covers offsets 0..getVisibleXRange() inclusive from the left edge, clipped at the list
        // end.
        for (i in 0..getVisibleXRange()) {
            if (currentMinIndex + i > originalDataList.size - 1)
                break
            val avg = originalDataList[currentMinIndex + i].avg.toFloat()
            if (avg != 0F)
                if (avg > max) {
                    //考虑到0值
                    max = avg
                }
            if (avg != 0F && (avg < min || min == 0F)) {
                //考虑到0值
                min = avg
            }
        }
        return Pair(min, max)
    }


    override fun isExistHistoryDataByPartAndSourceType(userInfo: User): Boolean {
        var thirdHasValue = 0
        // A failing third-party query is ignored and counts as 0, so only the body-scale count
        // then decides.
        try {
            thirdHasValue = AppDataBase.getInstance().thirdPartDao()
                .rawQueryDayAvgCountToPart(TrendRawSql.getThirdDayAvgCountByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType) as SupportSQLiteQuery)
        } catch (e: Exception) {
        }
        // True when either the body-scale or the third-party daily-average count is non-zero; the
        // body-scale query reads part and source from `CompositionTrendDataObject`, the
        // third-party one from `TrendDataObject`.
        return (AppDataBase.getInstance().bodyScaleDao()
            .rawQueryDayAvgCountToPart(TrendRawSql.getDayAvgCountByPart(
                userInfo.id,
                CompositionTrendDataObject.currentPartDbField,
                CompositionTrendDataObject.currentSourceType) as SupportSQLiteQuery) != 0) || (thirdHasValue != 0)
    }


    /**
     * Return the index to land on after a fast fling, given the rounded starting left index.
     */
    abstract fun leftToQuicklyTurnThePage(currentIndex: Int): Int

    abstract fun rightToQuicklyTurnThePage(currentIndex: Int): Int

    /**
     * Last offset, inclusive, that `calculateRateAndTrend` scans from the left index.
     */
    abstract fun getCurrentXRange(): Int

}
