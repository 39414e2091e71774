/*
 * Adds access to the chart's LineData for line renderers and fill formatters.
 */
package com.tormenix.common.chartlib.interfaces.dataprovider;

import com.tormenix.common.chartlib.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
