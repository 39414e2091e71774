/*
 * Fixes the gradient start, gradient end and unselected bar colors for NormalHistogramsDraw.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class CaloriesHistogramsDrawConfig : NormalHistogramsDraw(
    Color.parseColor("#FFFF7968"),
    Color.parseColor("#FFEA3A24"),
    Color.parseColor("#FFFFE0DC"),
)
