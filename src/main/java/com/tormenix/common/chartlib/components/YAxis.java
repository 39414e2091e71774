/*
 * Holds one y axis' side, top and bottom space and zero settings, and turns the data range into
 * the axis range in calculate, which pads the data by the space percentages unless a fixed minimum
 * or maximum is set.
 */
package com.tormenix.common.chartlib.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    private boolean mStartAtZero;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        // Clears the y offset inherited from AxisBase for every y axis.
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public float getSpaceTop() { return mSpacePercentTop; }
    /** Extra room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public float getSpaceBottom() { return mSpacePercentBottom; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public int getZeroLineColor() { return mZeroLineColor; }

    /** true starts the axis at 0 (or ends it there for negative data); false lets it follow the data. */
    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
        if (startAtZero) setAxisMinimum(0f);
        else resetAxisMinimum();
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        // Flat data gets a range of 2 around its value: if every value is 5, min becomes 4 and max
        // 6.
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        // calculate runs on every draw; an end-at-zero pass overwrote the fixed minimum of 0
        if (mStartAtZero && mCustomAxisMin) mAxisMinimum = 0f;
        // With start-at-zero on and all data negative, the axis ends at 0 instead, and the minimum
        // follows the data.
        boolean endAtZero = mStartAtZero && mCustomAxisMin && dataMax < 0f;
        // With 10 percent spaces, data from 0 to 50 has range 50, so min is 0 - 5 = -5 and max is
        // 50 + 5 = 55; data from -40 to -10 with start-at-zero ends at 0, with min -40 - 3 = -43.
        mAxisMinimum = mCustomAxisMin && !endAtZero ? mAxisMinimum : min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : endAtZero ? 0f : max + range / 100f * mSpacePercentTop;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
