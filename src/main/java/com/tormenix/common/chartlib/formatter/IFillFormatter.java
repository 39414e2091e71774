package com.tormenix.common.chartlib.formatter;

import com.tormenix.common.chartlib.interfaces.dataprovider.LineDataProvider;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;

/** The y value a filled line is closed down to. */
public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
