/*
 * Holds the viewport handler, the animator and three shared paints that subclasses reuse for data,
 * values and highlights. Each subclass implements the four draw passes and restyles these paints
 * for each data set before drawing.
 */
package com.tormenix.common.chartlib.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tormenix.common.chartlib.animation.ChartAnimator;
import com.tormenix.common.chartlib.highlight.Highlight;
import com.tormenix.common.chartlib.interfaces.dataprovider.ChartInterface;
import com.tormenix.common.chartlib.interfaces.datasets.IDataSet;
import com.tormenix.common.chartlib.utils.Utils;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

/** Draws a chart's data: the paints for lines, highlights and values. */
public abstract class DataRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final ChartAnimator mAnimator;
    /**
     * Shared across all data sets, so callers set style, color, stroke width and path effect
     * before each draw; otherwise settings from the previous set remain.
     */
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These are defaults only: applyValueTextStyle replaces the value typeface and size per data
     * set, and LineChartRenderer replaces the highlight color and width per set.
     */
    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Values are drawn while the chart holds fewer entries than its max visible count. */
    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        // Returns false when the chart has no data; with a max visible count of 100, a chart of 99
        // entries draws values and one of 100 does not.
        return chart.getData() != null && chart.getData().getEntryCount() < chart.getMaxVisibleCount();
    }

    protected void applyValueTextStyle(IDataSet<?> set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    protected boolean shouldDrawValues(IDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
