/*
 * Handles "previous page": rounds the leftmost visible x to an index and moves the chart back one
 * page.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.strategy.trendData.CompositionTrendDataStrategy

fun CompositionMeasureUserTrendViewModel.upOnClick(startXValue:Float){
    // Adding 0.5 before truncating rounds to the nearest index, so 2.6 becomes 3. An index of 0 is
    // already the first page.
    val lastLowXIndex = (startXValue + 0.5).toInt()
    if(lastLowXIndex == 0)return
    //上移指的是：上一页
    val instanceDate = CompositionTrendDataStrategy.mInstance
    // When less than one visible range lies before it, jump straight to index 0.
    if(lastLowXIndex <= instanceDate.getVisibleXRange()){
        moveAndRefreshChartData(0)
        dynamicDataAndSlideRangeDecide(0)
    }else{
        val temData =  instanceDate.calculateUpOnClickIndex(lastLowXIndex)
        moveAndRefreshChartData(temData)
        dynamicDataAndSlideRangeDecide(temData)
    }
}
