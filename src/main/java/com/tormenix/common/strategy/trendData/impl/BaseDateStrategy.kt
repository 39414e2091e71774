/*
 * Base for date-bucket trend chart strategies. It keeps a list of DateBean averages whose list
 * index is the chart x value, copies them into chart entries, and reads a window that starts at a
 * given index to get the y-axis range, the rate and trend text and the min/max values. Subclasses
 * supply window widths, quick page turns and the loading of originalDataList. A zero average
 * counts as an empty slot in every scan. Results go into shared TrendDataObject fields, and
 * BodyScaleIndexStrategy.mInstance supplies the y-axis span and all value formatting.
 */
package com.tormenix.common.strategy.trendData.impl

import android.text.Spanned

import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean

import java.math.RoundingMode

import kotlin.math.abs

abstract class BaseDateStrategy : IStrategy {

    /**
     * Source buckets; position in this list is the x value, and a zero avg is skipped as an empty
     * slot by every scan below.
     */
    protected var originalDataList = arrayListOf<DateBean>()

    /**
     * Mirror of originalDataList in chart form; it is rebuilt only by toSplitData, so call that
     * after originalDataList changes.
     */
    protected val realDataList = arrayListOf<Entry>()

    override fun getRealList() = realDataList

    /**
     * This and the timestamp and loading flags below are set or returned here but read nowhere in
     * this class; they are protected so subclasses can use them.
     */
    protected var isCompleteLoadData = true

    protected var leftTimeStamp = 0L
    protected var rightTimeStamp = 0L

    // 是否还显示结尾自然日期
    protected var isNeedTailNaturalDateShow = false

    // 前面是否还有数据要加载，有的话显示loading
    protected var beforeIsMoreData = false
    override fun getBeforeIsMoreDataLoading() = beforeIsMoreData

    protected var afterIsMoreData = false
    override fun getAfterIsMoreDataLoading() = afterIsMoreData

    //初始化后，迭加后获取的厚数据是否是完整的
    override fun setIsCompleteLoadData(isCompleteLoadData: Boolean) {
        this.isCompleteLoadData = isCompleteLoadData
    }

    override fun setLeftTs(timeStamp: Long) {
        this.leftTimeStamp = timeStamp
    }

    override fun setRightTs(timeStamp: Long) {
        this.rightTimeStamp = timeStamp
    }

    /**
     * Each entry keeps its bean as data, so a bucket at list position 5 becomes x = 5f with y =
     * its avg.
     */
    override fun toSplitData() {
        realDataList.clear()
        originalDataList.forEachIndexed { index, value ->
            realDataList.add(Entry(index.toFloat(), value.avg.toFloat(), value))
        }
    }

    /**
     * A fling faster than this, in either direction, jumps a page instead of settling where the
     * drag ended.
     */
    private val mXVelocity = 2000

    abstract fun leftToQuicklyTurnThePage(startIndex: Int): Int

    abstract fun rightToQuicklyTurnThePage(startIndex: Int): Int

    abstract fun getCurrentXRange(): Int

    /**
     * 图表手势结束时xVelocity为x轴手速
     * 根据需求方法及实现不同，每个需业务各自实现
     */
    override fun chartGestureEndVelocityIndex(
        xVelocity: Float,
        startLowestX: Float,
        lowestX: Float
    ): Int {
        // Rounds to the nearest index: a startLowestX of 12.6 gives 13, and a positive velocity
        // goes to rightToQuicklyTurnThePage.
        return if (abs(xVelocity) > mXVelocity) {
            val lowestXInt = (startLowestX + 0.5).toInt()
            if (xVelocity > 0) rightToQuicklyTurnThePage(lowestXInt) else leftToQuicklyTurnThePage(
                lowestXInt
            )
        } else (lowestX + 0.5f).toInt()
    }

    /**
     * 计算最大、最小值
     */
    override fun calculateMaxAndMinValue(index: Int): Pair<Float, Float> {
        val yAxisSpan = BodyScaleIndexStrategy.mInstance.getYAxisSpan()
        val maxMinPoint = calMaxMinValue(index)
        val min = maxMinPoint.first
        val max = maxMinPoint.second
        var yMin = 0f
        val yMax: Float
        // max stays 0 only when no slot in the window is non-zero, so the previous range is reused
        // to keep the axis steady.
        if (max == 0f) {
            // 没有数据时沿用上一次的范围
            yMin = TrendDataObject.lastMinMaxMunPair.first
            yMax = TrendDataObject.lastMinMaxMunPair.second
        } else {
            // Worked example with span 6: min 60 and max 62 give a diff of 2, which is not above
            // 4, so the range is 61 ± 3, that is 58..64. Min 50 and max 60 give a diff of 10,
            // above 4, so span becomes 7.5 and the range is 47.5..62.5.
            var span = yAxisSpan / 2
            if (min == max) {
                yMax = max + span
                val lower = min - span
                // A lower bound below zero leaves yMin at 0.
                if (!(lower < 0f)) yMin = lower
            } else {
                val diff = max - min
                val avg = max - diff / 2
                if (diff > yAxisSpan * 2 / 3) span = diff * 1.5f / 2
                yMax = avg + span
                val lower = avg - span
                if (!(lower < 0f)) yMin = lower
            }
        }
        // Saved so a later window with no data can reuse it.
        TrendDataObject.lastMinMaxMunPair = Pair(yMin, yMax)
        return Pair(yMin, yMax)
    }

    /**
     * 根据当前滑动中间位置计算rate和trend的值
     */
    override fun calculateRateAndTrend(index: Int): Triple<Spanned, Spanned, Boolean> {

        var startIndex = 0
        var preValue = 0f
        var nextIndex = 0
        var nextValue = 0f
        val isShowArrow: Boolean

        // 找到前段数据
        for (i in 0..getCurrentXRange()) {
            // Forward scan: the first non-zero avg from index up to index + getCurrentXRange()
            // becomes the start point.
            val candidateIndex = index + i
            if (candidateIndex > originalDataList.size - 1) break
            val value = originalDataList[candidateIndex].avg.toFloat()

            if (value != 0f) {
                startIndex = candidateIndex
                preValue = value
                break
            }
        }

        // 找到后段数据
        for (i in getCurrentXRange() downTo 0) {
            // Backward scan over the same window: the last non-zero avg becomes the end point, so
            // nextIndex >= startIndex.
            val candidateIndex = index + i
            if (candidateIndex > originalDataList.size - 1) continue
            val value = originalDataList[candidateIndex].avg.toFloat()

            if (value != 0f) {
                nextIndex = candidateIndex
                nextValue = value
                break
            }
        }

        val strategy = BodyScaleIndexStrategy.mInstance
        val rateInfo: Spanned
        val trendInfo: Spanned
        // Equal indexes mean the window has one data point or none (both stay 0), so rate and
        // trend are shown as zero.
        if (startIndex == nextIndex) {
            rateInfo = HtmlUtils.getSuffixSizeHtml(
                "13",
                strategy.getRateValueFormatter(0f),
                strategy.getValueUnitDisplayStyle()
            )
            trendInfo = HtmlUtils.getSuffixSizeHtml(
                "13",
                strategy.getTrendValueFormatter(0f),
                strategy.getValueUnitDisplayStyle()
            )
        } else {
            val trendValue = strategy.getTrendOffsetValue(preValue, nextValue)
            // Rate is the trend spread over the index gap. For example, a trend of 3.0 between
            // indexes 2 and 8 gives 0.5. Going through toString keeps the float's printed digits
            // before dividing to 10 places.
            rateInfo = HtmlUtils.getSuffixSizeHtml(
                "13",
                strategy.getRateValueFormatter(
                    trendValue.toString()
                        .toBigDecimal()
                        .divide((nextIndex - startIndex).toBigDecimal(), 10, RoundingMode.HALF_UP)
                        .toFloat()
                ),
                strategy.getValueUnitDisplayStyle()
            )
            trendInfo = HtmlUtils.getSuffixSizeHtml(
                "13",
                strategy.getTrendValueFormatter(trendValue),
                strategy.getValueUnitDisplayStyle()
            )
        }
        // The arrow shows whenever at least one end point was found.
        isShowArrow = preValue != 0f || nextValue != 0f
        return Triple(rateInfo, trendInfo, isShowArrow)
    }

    override fun getIndexMaxMinDisplayStyle(value: Float, scaleModuleType: Int): Spanned {
        val mIndexStrategy = BodyScaleIndexStrategy.mInstance
        // The raw value is first converted for the given scale module type, then formatted with
        // the same "13" suffix size as the rate and trend text.
        return HtmlUtils.getSuffixSizeHtml(
            "13",
            mIndexStrategy.getTrendValueFormatter(
                mIndexStrategy.getYAxisEntryValueConvert(
                    value,
                    scaleModuleType
                )
            ),
            mIndexStrategy.getValueUnitDisplayStyle()
        )
    }

    override fun isExistHistoryDataByPartAndSourceType(userInfo: User): Boolean {
        // A failing third-party query counts as zero days.
        val thirdPartDayCount = try {
            AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgCountToPart(
                TrendRawSql.getThirdDayAvgCountByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
            0
        }
        // This query is not wrapped, so its exceptions reach the caller.
        val bodyScaleDayCount =
            AppDataBase.getInstance().bodyScaleDao().rawQueryDayAvgCountToPart(
                TrendRawSql.getDayAvgCountByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        // History exists if either source has at least one day of averages.
        return bodyScaleDayCount != 0 || thirdPartDayCount != 0
    }

    override fun startDrawValue(lowestVisibleX: Float) {

        // Same rounding as the gesture code: 4.5 gives 5.
        val maxMinPoint = calMaxMinValue((lowestVisibleX + 0.5f).toInt())
        TrendDataObject.minValue = maxMinPoint.first
        TrendDataObject.maxValue = maxMinPoint.second
    }

    override fun startDrawLabel(lowestVisibleX: Float) {

    }

    private fun calMaxMinValue(index: Int): Pair<Float, Float> {

        var max = 0f
        var min: Float

        // An index past the end gives (0, 0), which calculateMaxAndMinValue treats as "no data".
        if (index > originalDataList.size - 1) {
            return Pair(0f, 0f)
        }

        // The seed may be zero; the `min == 0f` test in the loop replaces it with the first
        // non-zero value.
        min = originalDataList[index].avg.toFloat()

        val visibleXRange = getVisibleXRange()
        // Inclusive bounds, so a range of 6 reads seven slots. This uses getVisibleXRange(), while
        // calculateRateAndTrend uses getCurrentXRange().
        for (i in 0..visibleXRange) {

            val nextIndex = index + i

            if (nextIndex > originalDataList.size - 1) {
                break
            }

            val nextValue = originalDataList[nextIndex].avg.toFloat()

            if (nextValue != 0f) {
                // 找到最大值
                max = if (nextValue > max) nextValue else max
                // 找到最小值
                min = if (nextValue < min || min == 0f) nextValue else min
            }
        }
        // Returns (min, max); both are 0 when the window holds no non-zero avg.
        return Pair(min, max)
    }
}
