package com.tormenix.common.strategy

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.chartlib.charts.LineChart

/**
 * The line chart of the trend screens (body-fat and eight-electrode scales). LineCharViewBindAdapter
 * gives it the trend renderers, marker and axis style.
 */
class TrendLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LineChart(context, attrs, defStyle)
