/*
 * Turns each visible line data set into canvas drawing: drawData picks a bezier or linear pass per
 * set, drawExtras adds entry circles, drawValues prints labels and drawHighlighted draws crosshair
 * lines. Every pass except highlighting first recomputes the shared mXBounds for the current set,
 * so bounds are not carried from one set or pass to the next. Points are built in value space with
 * y scaled by the animator's phaseY, then mapped to pixels by the set's axis Transformer just
 * before drawing. The offscreen bitmap is cleared and composited once per drawData, while solid
 * linear lines and linear fills go straight to the caller's canvas.
 */
package com.tormenix.common.chartlib.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.tormenix.common.chartlib.animation.ChartAnimator;
import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.data.LineData;
import com.tormenix.common.chartlib.formatter.IValueFormatter;
import com.tormenix.common.chartlib.highlight.Highlight;
import com.tormenix.common.chartlib.interfaces.dataprovider.LineDataProvider;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;
import com.tormenix.common.chartlib.utils.MPPointD;
import com.tormenix.common.chartlib.utils.Transformer;
import com.tormenix.common.chartlib.utils.Utils;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

/**
 * Draws line data sets: lines (linear, stepped or horizontal bezier) onto a bitmap the size of the
 * chart, then that bitmap onto the canvas; fills, circles, values and highlight lines.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept between frames and recreated only when the chart size changes; mBitmapCanvas always
     * draws into it.
     */
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;
    /**
     * Built in value coordinates and then transformed to pixels in place, so it is reset at the
     * start of every bezier pass.
     */
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();
    private final Path mHighlightLinePath = new Path();
    /**
     * Two-float scratch for one circle center, reused for each entry instead of allocating in the
     * draw loop.
     */
    private final float[] mCirclesBuffer = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        // Bitmap.createBitmap throws for a zero or negative size, so a chart without size skips
        // drawing.
        if (width <= 0 || height <= 0) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        // The bitmap is reused, so the previous frame's pixels must be cleared first.
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        LineData lineData = mChart.getLineData();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
        // Composited after all sets, so bitmap content lands on top of anything drawn directly to
        // c during this pass.
        c.drawBitmap(mDrawBitmap, 0, 0, mRenderPaint);
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // Empty sets draw nothing; the bounds and index lookups below assume at least one entry.
        if (dataSet.getEntryCount() < 1) return;
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        // CUBIC_BEZIER is drawn with the same horizontal-control-point curve as HORIZONTAL_BEZIER.
        if (dataSet.getMode() == com.tormenix.common.chartlib.data.LineDataSet.Mode.HORIZONTAL_BEZIER
                || dataSet.getMode() == com.tormenix.common.chartlib.data.LineDataSet.Mode.CUBIC_BEZIER) {
            drawHorizontalBezier(dataSet);
        } else {
            drawLinear(c, dataSet);
        }
        // Clears the set's dash so later users of the shared paint are not dashed.
        mRenderPaint.setPathEffect(null);
    }

    /** Smooth line whose control points sit halfway between neighbours at each end's height. */
    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        cubicPath.reset();
        // With range 0, meaning one entry in bounds, the path stays empty and no curve is stroked.
        if (mXBounds.range >= 1) {
            Entry prev = dataSet.getEntryForIndex(mXBounds.min);
            cubicPath.moveTo(prev.getX(), prev.getY() * phaseY);
            for (int j = mXBounds.min + 1; j <= mXBounds.range + mXBounds.min; j++) {
                Entry cur = dataSet.getEntryForIndex(j);
                // Both control points share the midpoint x. For example, prev (0, 10) and cur (4,
                // 20) give controls (2, 10) and (2, 20), so the curve leaves and enters each entry
                // horizontally.
                float cpx = prev.getX() + (cur.getX() - prev.getX()) / 2.0f;
                cubicPath.cubicTo(cpx, prev.getY() * phaseY, cpx, cur.getY() * phaseY, cur.getX(), cur.getY() * phaseY);
                prev = cur;
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            // Copies the curve before projection, so the fill can be closed in value space while
            // cubicPath stays open for stroking.
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // Projection happens only after the fill copy was taken, because drawCubicFill transforms
        // its own copy.
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** Closes the spline down to the fill position and fills it (path still in values). */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        // Runs down from the last bounded entry to the fill line and back under the first; close()
        // then rejoins the curve start, enclosing the area between curve and fill position.
        spline.lineTo(dataSet.getEntryForIndex(bounds.min + bounds.range).getX(), fillMin);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min).getX(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) drawFilledPath(c, spline, drawable);
        else drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
    }

    /** Straight (or stepped) segments between consecutive visible entries. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // Dashed lines go into the offscreen bitmap, solid ones straight onto the caller's canvas.
        Canvas canvas = dataSet.isDashedLineEnabled() ? mBitmapCanvas : c;
        mXBounds.set(mChart, dataSet);
        // The fill is drawn before the segments so the lines sit on top of it; it always goes to
        // c, beneath the bitmap composited later.
        if (dataSet.isDrawFilledEnabled()) drawLinearFill(c, dataSet, trans, mXBounds);
        boolean stepped = dataSet.isDrawSteppedEnabled();
        // Stepped mode needs two segments per pair, one horizontal and one vertical, hence eight
        // floats instead of four.
        float[] buf = new float[stepped ? 8 : 4];
        // Stops at j = min + range - 1, so e2 reaches exactly the last bounded entry.
        for (int j = mXBounds.min; j < mXBounds.min + mXBounds.range; j++) {
            Entry e1 = dataSet.getEntryForIndex(j);
            Entry e2 = dataSet.getEntryForIndex(j + 1);
            if (e1 == null || e2 == null) break;
            buf[0] = e1.getX();
            buf[1] = e1.getY() * phaseY;
            // For e1 (1, 2) and e2 (3, 5) at phaseY 1, the buffer holds (1,2)-(3,2) then
            // (3,2)-(3,5): across at the old height, then up.
            if (stepped) {
                buf[2] = e2.getX();
                buf[3] = buf[1];
                buf[4] = buf[2];
                buf[5] = buf[3];
                buf[6] = e2.getX();
                buf[7] = e2.getY() * phaseY;
            } else {
                buf[2] = e2.getX();
                buf[3] = e2.getY() * phaseY;
            }
            trans.pointValuesToPixel(buf);
            // Each segment takes the color of its starting entry's index, so multi-color sets
            // change color per segment.
            mRenderPaint.setColor(dataSet.getColor(j));
            canvas.drawLines(buf, 0, buf.length, mRenderPaint);
        }
    }

    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        float phaseY = mAnimator.getPhaseY();
        Path filled = new Path();
        Entry first = dataSet.getEntryForIndex(bounds.min);
        // Starts on the fill line below the first entry, traces every bounded entry, then drops
        // back to the fill line under the last one.
        filled.moveTo(first.getX(), fillMin);
        filled.lineTo(first.getX(), first.getY() * phaseY);
        Entry last = first;
        // With range 0 the loop does not run, and the shape collapses to a zero-area vertical line
        // at the first entry.
        for (int x = bounds.min + 1; x <= bounds.min + bounds.range; x++) {
            last = dataSet.getEntryForIndex(x);
            filled.lineTo(last.getX(), last.getY() * phaseY);
        }
        filled.lineTo(last.getX(), fillMin);
        filled.close();
        trans.pathValueToPixel(filled);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) drawFilledPath(c, filled, drawable);
        else drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
    }

    /** Fills the path with the drawable, clipped to the path. */
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        // Restoring to the saved count afterwards keeps later drawing on c from being clipped to
        // this fill.
        int save = c.save();
        c.clipPath(filledPath);
        // The drawable spans the whole content rectangle; the clip cuts it down to the fill shape.
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // Replaces the color's alpha byte: fillColor 0xFF3366CC with fillAlpha 85 (0x55) gives
        // 0x553366CC.
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        // Style and color are restored afterwards because the shared paint is still in use by the
        // line pass.
        Paint.Style previous = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(color);
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previous);
    }

    @Override
    public void drawValues(Canvas c) {
        // Checks the chart-wide entry limit before any per-set work.
        if (!isDrawingValuesAllowed(mChart)) return;
        java.util.List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            // Lifts the label above the point: a circle radius of 4 gives 7 pixels, halved to 3
            // when circles are off.
            int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);
            if (!dataSet.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            mXBounds.set(mChart, dataSet);
            // Positions are pixel x,y pairs starting at entry mXBounds.min, so pair j/2 maps back
            // to entry j/2 + min below.
            float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];
                // Stops the set at the first point past the right edge, skipping all later pairs;
                // points outside left or vertically are skipped one by one.
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                // Falls back to the raw y value as text when the set has no formatter.
                String text = formatter != null
                        ? formatter.getFormattedValue(entry.getY(), entry, i, mViewPortHandler)
                        : String.valueOf(entry.getY());
                mValuePaint.setColor(dataSet.getValueTextColor(j / 2));
                c.drawText(text, x, y - valOffset, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        // Fill style is set once here for the outer circle of every set.
        mRenderPaint.setStyle(Paint.Style.FILL);
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) continue;
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            float radius = dataSet.getCircleRadius();
            float holeRadius = dataSet.getCircleHoleRadius();
            // A hole is drawn only when it is enabled, positive and strictly smaller than the
            // circle. Radius 4 with hole 2 draws a ring, while a hole of 4 or 0 gives a solid dot.
            boolean hole = dataSet.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            // Unlike drawLinear, this loop includes min + range, so every bounded entry gets a
            // circle.
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) break;
                mCirclesBuffer[0] = e.getX();
                mCirclesBuffer[1] = e.getY() * phaseY;
                // Projected before the bounds checks, because those checks compare pixels.
                trans.pointValuesToPixel(mCirclesBuffer);
                if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0]) || !mViewPortHandler.isInBoundsY(mCirclesBuffer[1])) continue;
                mRenderPaint.setColor(dataSet.getCircleColor(j));
                c.drawCircle(mCirclesBuffer[0], mCirclesBuffer[1], radius, mRenderPaint);
                if (hole) c.drawCircle(mCirclesBuffer[0], mCirclesBuffer[1], holeRadius, mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // Looks up the entry by the highlight's x and y, then drops it when its index lies
            // beyond the animated portion checked by isInBoundsX.
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            // Records on the highlight the pixel position of the entry, using the animated y.
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    /** The vertical and horizontal highlight lines through (x, y) across the content area. */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        // Highlight lines use the set's own color, width and dash, which replace the constructor
        // defaults on the shared paint.
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            // One path object is reset and reused for both lines, so each line is drawn before the
            // next reset.
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }
}
