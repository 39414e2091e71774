/*
 * Configures normal histogram drawing with a green gradient and pale unselected colour.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Color

class StepHistogramsDrawConfig : NormalHistogramsDraw(
    Color.parseColor("#64F59E"),
    Color.parseColor("#0EC468"),
    Color.parseColor("#C0F1DA")
)
