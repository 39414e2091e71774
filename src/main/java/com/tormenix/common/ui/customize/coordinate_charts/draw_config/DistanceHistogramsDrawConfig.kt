/*
 * Supplies NormalHistogramsDraw with its gradient start, gradient end and unselected bar colors.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class DistanceHistogramsDrawConfig : NormalHistogramsDraw(
    Color.parseColor("#FF6AB0FC"),
    Color.parseColor("#FF2686F5"),
    Color.parseColor("#FFDDECFE"),
)
