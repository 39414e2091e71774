/*
 * Data set contract extended with the color used to draw highlight lines.
 */
package com.tormenix.common.chartlib.interfaces.datasets;

import com.tormenix.common.chartlib.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
