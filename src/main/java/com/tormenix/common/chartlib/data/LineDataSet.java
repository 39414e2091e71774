/*
 * Holds one line's entries, their cached x and y bounds, and every style value a line renderer
 * asks for through ILineDataSet. The bounds are recomputed when the entry list is replaced, but
 * not when the list or an entry is edited in place; in that case calcMinMax has to run, either
 * directly or through LineData.notifyDataChanged. Size setters take dp and store pixels through
 * Utils.convertDpToPixel, so the getters return pixels.
 */
package com.tormenix.common.chartlib.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.tormenix.common.chartlib.components.YAxis;
import com.tormenix.common.chartlib.formatter.IFillFormatter;
import com.tormenix.common.chartlib.formatter.IValueFormatter;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;
import com.tormenix.common.chartlib.listener.OnDrawValuesListener;
import com.tormenix.common.chartlib.utils.MPPointF;
import com.tormenix.common.chartlib.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The entries of one line (sorted by x as given) and how the line, its circles, fill and values look. */
public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    /**
     * The list passed in is kept as is, so changes made outside show through here.
     */
    protected List<Entry> mValues;
    private final String mLabel;
    /**
     * Sentinel bounds that calcMinMax resets; an empty set keeps them, with max below min.
     */
    private float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    /**
     * Color lists start with one entry and are read cyclically by index, so they must not be
     * empty.
     */
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private IValueFormatter mValueFormatter;
    /**
     * Default sizes are given in dp and stored in pixels.
     */
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private Typeface mValueTypeface;
    private boolean mDrawValues = true;
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private MPPointF mValuesOffset = new MPPointF();
    /**
     * The default listener does nothing, so renderers can call it without a check until a setter
     * replaces it.
     */
    private OnDrawValuesListener mDrawValuesListener = lowestVisibleX -> { };
    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private DashPathEffect mDashPathEffect;
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);
    /**
     * Out of 255, so the fill starts about one third opaque.
     */
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    /**
     * By default a filled line is closed down to the chart's lowest y value.
     */
    private IFillFormatter mFillFormatter = (dataSet, provider) -> provider.getYChartMin();
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(4f);
    private int mCircleHoleColor = Color.WHITE;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;
    private DashPathEffect mHighlightDashPathEffect;
    private float mFormLineWidth;
    private float mFormSize;

    public LineDataSet(List<Entry> yVals, String label) {
        // A null list becomes an empty one, so getEntryCount returns 0 rather than failing.
        mValues = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        // One pass over all entries; the order of the list does not affect the bounds.
        for (Entry e : mValues) {
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    public List<Entry> getEntries() {
        return mValues;
    }

    public void setEntries(List<Entry> entries) {
        mValues = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mValues.size(); }

    @Override
    public Entry getEntryForIndex(int index) {
        return index >= 0 && index < mValues.size() ? mValues.get(index) : null;
    }

    @Override
    public Entry getEntryForXValue(float xValue, float closestToY) {
        Entry best = null;
        for (Entry e : mValues) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    @Override
    public int getEntryIndex(Entry e) {
        // Entry does not override equals, so this finds the same object rather than an equal
        // point, and returns -1 if it is absent.
        return mValues.indexOf(e);
    }

    @Override public String getLabel() { return mLabel; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override public int getColor() { return mColors.get(0); }
    /**
     * Cycles through the list: with 3 colors, index 4 gives the color at position 1.
     */
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }
    /**
     * Swaps in a fresh one-color list instead of changing the current one.
     */
    public void setColor(int color) { mColors = new ArrayList<>(Collections.singletonList(color)); }
    public void setColors(List<Integer> colors) { mColors = colors; }

    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    @Override public IValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }

    @Override public int getValueTextColor() { return mValueColors.get(0); }
    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    public void setValueTextColor(int color) { mValueColors = new ArrayList<>(Collections.singletonList(color)); }

    @Override public float getValueTextSize() { return mValueTextSize; }
    /**
     * Takes dp and stores pixels, so the getter does not return the value that was passed in.
     */
    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public MPPointF getValuesOffset() { return mValuesOffset; }
    public void setValuesOffset(MPPointF offset) { mValuesOffset = offset; }
    @Override public OnDrawValuesListener getDrawValuesListener() { return mDrawValuesListener; }
    public void setDrawValuesListener(OnDrawValuesListener listener) { mDrawValuesListener = listener; }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(width); }
    /**
     * Stepped drawing comes from the mode, with no separate flag.
     */
    @Override public boolean isDrawSteppedEnabled() { return mMode == Mode.STEPPED; }
    /**
     * Dashing is on exactly when a dash effect is held.
     */
    @Override public boolean isDashedLineEnabled() { return mDashPathEffect != null; }
    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }

    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public int getFillColor() { return mFillColor; }
    /**
     * Also drops any fill drawable, so getFillDrawable returns null until a drawable is set again.
     */
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }
    /**
     * Every set returns the same curve intensity of 0.2.
     */
    @Override public float getCubicIntensity() { return 0.2f; }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = Utils.convertDpToPixel(radius); }
    /**
     * Cycles like getColor(int), so circle colors repeat when there are fewer colors than entries.
     */
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    @Override public int getCircleColorCount() { return mCircleColors.size(); }
    /**
     * Like setColor, this swaps in a new one-color list.
     */
    public void setCircleColor(int color) { mCircleColors = new ArrayList<>(Collections.singletonList(color)); }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }

    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = Utils.convertDpToPixel(width); }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlight; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        // The interval array holds one dash length and then one gap length, and phase shifts where
        // the pattern starts.
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    @Override public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }

    /**
     * Unlike the other sizes, form sizes are stored as given, with no dp conversion.
     */
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
}
