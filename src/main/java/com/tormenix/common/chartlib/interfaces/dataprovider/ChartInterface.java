/*
 * Chart-wide value bounds and data that renderers and formatters read, such as the getYChartMin
 * used by the default fill formatter.
 */
package com.tormenix.common.chartlib.interfaces.dataprovider;

import com.tormenix.common.chartlib.data.LineData;

public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    int getMaxVisibleCount();

    LineData getData();
}
