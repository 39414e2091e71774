/*
 * When a chart swipe ends, turns the swipe velocity and the start and end leftmost x into a new
 * leftmost index, then moves the chart to it.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.CompositionTrendDataStrategy
import com.tormenix.module.enums.TrendDateType

fun CompositionMeasureUserTrendViewModel.onChartGestureEnd(lineChart: LineChart, xVelocity: Float){
    //手势结束时的最左侧X轴
    val lastLowestX = lineChart.lowestVisibleX
    //ALL模式不需要滚动处理
    if(CompositionTrendDataObject.currentTreadType == TrendDateType.ALL){
        return
    }
    //根据滑动速度更新当前显示最左侧x轴的轴坐标
    val velocityIndex = CompositionTrendDataStrategy.mInstance.chartGestureEndVelocityIndex(xVelocity,startLowestX,lastLowestX)
    // Both calls get the same index, and the chart is moved before the data and slide range are
    // decided.
    moveAndRefreshChartData(velocityIndex)
    dynamicDataAndSlideRangeDecide(velocityIndex)
}
