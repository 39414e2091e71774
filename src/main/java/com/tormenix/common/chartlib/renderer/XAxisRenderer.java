/*
 * Draws the x axis around the content rectangle. computeAxis turns the visible pixel edges into an
 * x value range and hands it to computeAxisValues, which fills the axis entries the render methods
 * read. Label and grid drawing each map those entries to pixel x through the transformer, and
 * labels sit above or below the content depending on the axis position. This renderer draws no
 * limit lines.
 */
package com.tormenix.common.chartlib.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.tormenix.common.chartlib.components.XAxis;
import com.tormenix.common.chartlib.utils.Transformer;
import com.tormenix.common.chartlib.utils.Utils;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The x range in view comes from the content's left and right edges. */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // When there is no transformer or the content is at most 10 pixels wide, the caller's min
        // and max are kept. Otherwise the range is read back from the current matrix, so zoom and
        // pan are reflected.
        if (mTrans != null && mViewPortHandler.contentWidth() > 10) {
            min = (float) mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop()).x;
            max = (float) mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop()).x;
        }
        computeAxisValues(min, max);
    }

    protected float[] transformedPositions() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        // Only the x slots get values; the y slots stay 0 because only pixel x is used afterwards.
        for (int i = 0; i < positions.length; i += 2) positions[i] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // The height of a capital letter gives one line height for placing every label.
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + textHeight;
        float[] positions = transformedPositions();
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            // Labels whose pixel x is outside the viewport are skipped; grid lines get no such
            // check.
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getFormattedLabel(i / 2);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                // Shifts the first label right so its left edge meets contentLeft: width 40 at x
                // 15 with contentLeft 20 moves it to x 40. The last label is pulled in against the
                // full chart width.
                if (i == 0 && x - width / 2 < mViewPortHandler.contentLeft()) x = mViewPortHandler.contentLeft() + width / 2;
                if (i == positions.length - 2 && x + width / 2 > mViewPortHandler.getChartWidth()) x = mViewPortHandler.getChartWidth() - width / 2;
            }
            c.drawText(label, x, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] positions = transformedPositions();
        Path path = new Path();
        // All grid lines go into one path and are drawn with a single drawPath call.
        for (int i = 0; i < positions.length; i += 2) {
            path.moveTo(positions[i], mViewPortHandler.contentBottom());
            path.lineTo(positions[i], mViewPortHandler.contentTop());
        }
        c.drawPath(path, mGridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // Follows the label side: a top axis lies on contentTop, any other position on
        // contentBottom.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
    }
}
