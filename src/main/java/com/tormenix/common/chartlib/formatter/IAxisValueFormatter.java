package com.tormenix.common.chartlib.formatter;

import com.tormenix.common.chartlib.components.AxisBase;

/** Text of an axis label at the given axis value. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
