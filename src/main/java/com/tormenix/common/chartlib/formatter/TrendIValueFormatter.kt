package com.tormenix.common.chartlib.formatter

import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.utils.ViewPortHandler
import com.tormenix.common.strategy.trendData.renderer.TrendValueState

/**
 * Value formatter of the trend charts: besides the text it tells whether the value is the MAX or
 * MIN of the range, which the trend renderers use to place (or skip) the label.
 */
interface TrendIValueFormatter : IValueFormatter {
    fun getTrendFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): Pair<TrendValueState, String>
}
