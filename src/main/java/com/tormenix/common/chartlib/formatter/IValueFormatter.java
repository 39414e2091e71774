package com.tormenix.common.chartlib.formatter;

import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

/** Text of a value drawn at a data point. */
public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
