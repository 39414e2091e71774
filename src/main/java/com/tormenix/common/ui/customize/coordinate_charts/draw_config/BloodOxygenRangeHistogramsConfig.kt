/*
 * Passes the same three colors as BloodOxygenHistogramsDrawConfig, in the same order, to
 * RangeHistogramsDraw.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class BloodOxygenRangeHistogramsConfig :
    RangeHistogramsDraw(
        Color.parseColor("#FF97CAFF"),
        Color.parseColor("#FF4498F0"),
        Color.parseColor("#FFE0EFFF"),
    )
