/*
 * Turns an axis' visible value range into evenly spaced label values stored on the axis, and
 * leaves the drawing of labels, grid, axis line and limit lines to subclasses, which share the
 * paints made here. computeAxis is the entry point: when it can, it reads the range from the view
 * port edges through the transformer, then fills in the axis entries, entry count and decimals.
 */
package com.tormenix.common.chartlib.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.tormenix.common.chartlib.components.AxisBase;
import com.tormenix.common.chartlib.utils.MPPointD;
import com.tormenix.common.chartlib.utils.Transformer;
import com.tormenix.common.chartlib.utils.Utils;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

/** Works out an axis' label positions and draws its labels, grid, axis line and limit lines. */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected AxisBase mAxis;
    /**
     * May be null, in which case computeAxis keeps the min and max it was given.
     */
    protected Transformer mTrans;
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** Takes the visible value range from the content edges when the transformer is ready, then the label values. */
    public void computeAxis(float min, float max, boolean inverted) {
        // Until the content is wider than 10 pixels, the mapped edges are not used and the passed
        // range stands.
        if (mTrans != null && mViewPortHandler.contentWidth() > 10) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            // min is taken from the bottom edge and max from the top edge, swapped when the axis
            // is inverted.
            min = inverted ? (float) p1.y : (float) p2.y;
            max = inverted ? (float) p2.y : (float) p1.y;
        }
        computeAxisValues(min, max);
    }

    /** Label values: about labelCount steps of a rounded interval, at multiples of it. */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        // A label count of zero or an empty or non-finite range clears the entries and stops here.
        if (labelCount == 0 || range <= 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double interval = Utils.roundToNextSignificant(range / labelCount);
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
        // With interval 20, min -5 and max 95, first = ceil(-0.25) * 20 = 0 and last is about
        // floor(4.75) * 20 = 80, giving the five labels 0, 20, 40, 60, 80.
        double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
        double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);
        int n = 0;
        if (interval != 0.0) {
            for (double f = first; f <= last; f += interval) n++;
        }
        mAxis.mEntryCount = n;
        mAxis.mEntries = new float[n];
        double f = first;
        // Writing 0f for a zero value keeps a -0.0 from reaching the labels.
        for (int i = 0; i < n; i++, f += interval) mAxis.mEntries[i] = f == 0.0 ? 0f : (float) f;
        // Decimals fit the step: interval 0.05 gives ceil(1.30) = 2, interval 0.1 gives 1, and
        // steps of 1 or more give 0.
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
