/*
 * Passes four fixed colors to LineChartDraw; the fourth is the third with zero alpha.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class HeartRateLineDrawConfig : LineChartDraw(
    Color.parseColor("#EA3A24"),
    Color.parseColor("#FF7968"),
    Color.parseColor("#FFE5E1"),
    Color.parseColor("#00FFE5E1")
)
