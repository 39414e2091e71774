/*
 * The contract a renderer reads from any data set: bounds, lookup of entries by index and by x,
 * axis side, colors, and the style of the value text.
 */
package com.tormenix.common.chartlib.interfaces.datasets;

import android.graphics.Typeface;

import com.tormenix.common.chartlib.components.YAxis;
import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.formatter.IValueFormatter;
import com.tormenix.common.chartlib.listener.OnDrawValuesListener;
import com.tormenix.common.chartlib.utils.MPPointF;

import java.util.List;

public interface IDataSet<T extends Entry> {
    /**
     * These bounds are those of the last calcMinMax call, not necessarily of the present entries.
     */
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    /**
     * In LineDataSet an index out of range gives null rather than an exception.
     */
    T getEntryForIndex(int index);

    /** The entry whose x is closest to xValue (closestToY is kept for the call form). */
    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T e);

    void calcMinMax();

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    /**
     * In LineDataSet the index wraps around the color list.
     */
    int getColor(int index);

    List<Integer> getColors();

    boolean isHighlightEnabled();

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter f);

    int getValueTextColor();

    int getValueTextColor(int index);

    float getValueTextSize();

    Typeface getValueTypeface();

    boolean isDrawValuesEnabled();

    MPPointF getValuesOffset();

    OnDrawValuesListener getDrawValuesListener();

    boolean isVisible();
}
