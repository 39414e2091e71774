/*
 * Handles the up button by jumping the chart to an earlier data window, starting from the lowest
 * visible x rounded to the nearest index.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.strategy.trendData.TrendDataStrategy

internal suspend fun MeasureUserTrendViewModel.upOnClick(lowestVisibleX: Float) {
        // Adding 0.5 before truncating rounds to the nearest index: 20.6 gives 21, while 0.4 gives
        // 0 and returns early.
        var topIndex = (lowestVisibleX + 0.5).toInt()
        if (topIndex == 0) return
        val strategy = TrendDataStrategy.mInstance
        // Within the first visible range, jump straight to the start
        if (topIndex <= strategy.getVisibleXRange()) {
            moveAndRefreshChartData(0)
            dynamicDataAndSlideRangeDecide(0)
        } else {
            // Past the first range, the strategy maps topIndex to the window to show.
            topIndex =
                strategy.calculateUpOnClickIndex(topIndex)
            moveAndRefreshChartData(topIndex)
            dynamicDataAndSlideRangeDecide(topIndex)
        }
}
