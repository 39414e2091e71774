/*
 * Contract between the trend chart and its data strategies. It covers loading data before and
 * after a timestamp, converting it into chart entries, choosing indexes after flings and taps, and
 * producing the y-axis range, min/max values and display strings. Indexes in these methods are
 * positions in the strategy's entry list, which are also the chart x values. BaseDateStrategy
 * implements the shared calculations and leaves paging and date formatting to its subclasses.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context
import android.text.Spanned

import com.tormenix.common.chartlib.data.Entry
import com.tormenix.database.daoEntity.User

/**
 * 功能描述: 图表的数据、label、值域计算
 */

interface IStrategy {

    //  获取散点
    fun getRealList() : ArrayList<Entry>

    // 获取头部加载loading
    fun getBeforeIsMoreDataLoading() : Boolean

    // 获取尾部加载loading
    fun getAfterIsMoreDataLoading(): Boolean

    //初始化后，迭加后获取的厚数据是否是完整的
    fun setIsCompleteLoadData(isCompleteLoadData: Boolean)

    //  设置左侧时间戳
    fun setLeftTs(timeStamp : Long)
    //  设置右侧时间戳
    fun setRightTs(timeStamp : Long)

    // 转成 Entry
    fun toSplitData()

    // 计算当前滑动的屏数
    fun getLoadingCount(): Int
    // 计算flipper滑动中心xValue 将某段数据移动到(flipper中心位置)
    fun getMoveViewIndex(timeStamp : Long) : Int
    /**
     *  计算当前滑动的index
     */
    fun dataToIntegrate(): Int
    // 切换为正常数据
    fun switchTrendDateIntegrateToData() : Int

    // 计算后向加载条数
    fun calAfterCount(lastTimeStamp : Long)
            : Pair<Int, Boolean>

    // 滑动释放 是否判断后向加载
    fun judgeIsNeedPullTailData(heightIndex: Int) : Boolean

    // 计算前向加载条数
    fun calBeforeCount(curTimeStamp : Long)
    : Pair<Int, Boolean>

    // 滑动释放 是否判断前向加载
    fun judgeIsNeedPullHeadData(index : Int): Boolean
    //  获取数据
    fun getData(curTimeStamp: Long)
    //  获取前向数据
    fun getBeforeData(curTimeStamp: Long, isAddHead : Boolean = false): Pair<Long,Int>
    //  获取后向数据
    fun getAfterData(lastTimeStamp : Long)

    // 增量加载后 first刷新
    fun addHeadData(index: Int) : Float
    // 增量加载后 last刷新
    fun addTailData()

    // 计算快速翻页范围
    fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float>

    /**
     * 快速滑动
     */
    fun chartGestureEndVelocityIndex(
        xVelocity: Float,
        startLowestX: Float,
        lowestX: Float
    ): Int

    /**
     * 计算刻度最大最小值
     */
    fun calculateMaxAndMinValue(index: Int): Pair<Float, Float>

    /**
     * Returns the rate text, the trend text and whether an arrow is shown, computed between the
     * first and last non-zero points of the window that starts at index.
     */
    fun calculateRateAndTrend(index: Int): Triple<Spanned, Spanned, Boolean>

    // 显示最大最小值的
    fun getIndexMaxMinDisplayStyle(value: Float, scaleModuleType: Int): Spanned

    //更新轴label
    fun startDrawLabel(lowestVisibleX: Float)

    // 更新值域
    fun startDrawValue(lowestVisibleX: Float)

    /**
     * Turns an x value, which is an entry index, into its axis label text.
     */
    fun xAxisFormat(context: Context, index: Float) : String

    /**
     * Date range text for the bucket at the given index.
     */
    fun getDateRangeDisplayStyle(context: Context, index: Int) : String

    /**
     * Date range text for the chart marker, looked up by timestamp instead of by index.
     */
    fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp : Long) : String

    // 获取当前X轴最大范围
    fun getVisibleXRange() : Int

    // 计算下一个选中的日期
    fun calculateNextOnClickIndex(lowestIndex: Int): Int
    /**
     * Counterpart of calculateNextOnClickIndex: returns the index to select when stepping the
     * other way from the lowest visible x.
     */
    fun calculateUpOnClickIndex(lowestVisibleX: Int): Int

    /**
     * 指定用户是否存在历史数据，按当前分组及数据源区分
     */
    fun isExistHistoryDataByPartAndSourceType(userInfo: User): Boolean
}
