/*
 * Fixes the gradient start, gradient end and unselected colors for NormalHistogramsDraw bars.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class BloodOxygenHistogramsDrawConfig : NormalHistogramsDraw(
    Color.parseColor("#FF97CAFF"),
    Color.parseColor("#FF4498F0"),
    Color.parseColor("#FFE0EFFF"),
)
