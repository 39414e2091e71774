/*
 * When a drag or fling on the line chart ends, this works out which data window the screen now
 * shows and reloads the chart at that index. It does nothing while the ALL date range is active.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataStrategy
import com.tormenix.module.enums.TrendDateType

internal suspend fun MeasureUserTrendViewModel.onChartGestureEnd(chart: LineChart, xVelocity: Float) {
        val lowestVisibleX = chart.lowestVisibleX
        if (TrendDataObject.currentTreadType == TrendDateType.ALL) return
        // 计算出当前屏幕显示的区域，应该展示哪一段数据 比如 显示到 21-30
        val index = TrendDataStrategy.mInstance.chartGestureEndVelocityIndex(xVelocity, startLowestX, lowestVisibleX)
        moveAndRefreshChartData(index)
        dynamicDataAndSlideRangeDecide(index)
}
