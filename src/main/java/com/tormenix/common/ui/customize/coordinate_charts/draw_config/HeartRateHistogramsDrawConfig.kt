/*
 * Passes three fixed colors to RangeHistogramsDraw; the six-digit strings parse as fully opaque.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class HeartRateHistogramsDrawConfig :
    RangeHistogramsDraw(
        Color.parseColor("#FF7968"),
        Color.parseColor("#EA3A24"),
        Color.parseColor("#FFE0DC"),
    )
