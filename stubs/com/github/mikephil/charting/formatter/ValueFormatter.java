// Stand-in for MPAndroidChart v3.1's ValueFormatter (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns axis and point values into label text; override either form. */
public abstract class ValueFormatter {
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    /** Up to two decimals, trailing zeros dropped: 2.50 reads "2.5". */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
