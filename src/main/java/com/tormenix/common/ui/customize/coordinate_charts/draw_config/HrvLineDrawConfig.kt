/*
 * Gives LineChartDraw four fixed colors, the fourth being the third with zero alpha.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class HrvLineDrawConfig : LineChartDraw(
    Color.parseColor("#FFFF9466"),
    Color.parseColor("#FFFF611D"),
    Color.parseColor("#FFFFE3D0"),
    Color.parseColor("#00FFE3D0")
)
