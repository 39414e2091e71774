/*
 * Holds the state of one chart axis: the value range that calculate derives, the label values and
 * count a renderer fills in, and switches for labels, grid, axis line and limit lines. A bound
 * pinned by setAxisMinimum or setAxisMaximum is kept by calculate until it is reset. Labels are
 * formatted on demand through a formatter that defaults to fixed-point text with mDecimals digits.
 */
package com.tormenix.common.chartlib.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.tormenix.common.chartlib.formatter.IAxisValueFormatter;
import com.tormenix.common.chartlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range, label positions (filled by the axis renderer), grid, axis line and limit lines. */
public abstract class AxisBase extends ComponentBase {
    /**
     * Starts empty, so getFormattedLabel returns an empty string until entries are set.
     */
    public float[] mEntries = new float[]{};
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;
    /**
     * The default formatter reads this on every call, so a change also affects a formatter that
     * already exists.
     */
    public int mDecimals;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    protected IAxisValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mForceLabels;
    protected boolean mCenterAxisLabels;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawLimitLineBehindData;
    private DashPathEffect mGridDashPathEffect;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    /**
     * Added in data units, not dp, below the data minimum (and mSpaceMax above the maximum) when a
     * bound comes from the data.
     */
    protected float mSpaceMin;
    protected float mSpaceMax;

    public AxisBase() {
        // Converted to pixels here, unlike the raw 5f offset defaults in ComponentBase.
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    /** Sets mAxisMinimum/Maximum from the data range unless fixed, widened by spaceMin/spaceMax. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        // A zero span is widened by 1 on each side; e.g. dataMin = dataMax = 3 with no spacing
        // gives min 2, max 4 and range 2. Two equal pinned bounds are widened the same way.
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    public IAxisValueFormatter getValueFormatter() {
        // Created once and then reused; setValueFormatter(null) brings this default back on the
        // next call. It uses the default locale, so with mDecimals 2 the value 3.14159 becomes
        // 3.14 or 3,14 depending on the device.
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = (value, axis) -> String.format(java.util.Locale.getDefault(), "%." + mDecimals + "f", value);
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public int getLabelCount() { return mLabelCount; }
    /**
     * Clamped to 2..25, so 1 becomes 2 and 30 becomes 25. It also clears forcing, so the overload
     * below must set force after calling it.
     */
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }
    public boolean isForceLabelsEnabled() { return mForceLabels; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels && mEntryCount > 0; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mDrawLimitLineBehindData; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLineBehindData = enabled; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    /**
     * Duplicates are not checked; getLimitLines returns this live list, so changes the caller
     * makes also affect the axis.
     */
    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public float getAxisMinimum() { return mAxisMinimum; }
    /**
     * The range uses the current maximum; calculate keeps this bound until resetAxisMinimum is
     * called.
     */
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - min); }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; mAxisRange = Math.abs(max - mAxisMinimum); }
    /**
     * Only clears the flag; the stored bound stays until calculate replaces it from the data.
     */
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public float getSpaceMin() { return mSpaceMin; }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public float getSpaceMax() { return mSpaceMax; }
    public void setSpaceMax(float space) { mSpaceMax = space; }
}
