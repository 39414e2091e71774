/*
 * Keeps one value-to-pixel matrix that prepareMatrixValuePx builds and every mapping method reads,
 * so it must be prepared for the current window before mapping. Points and paths are mapped in
 * place, the point getters return new MPPointD objects, and the reverse direction inverts the
 * matrix on each call.
 */
package com.tormenix.common.chartlib.utils;

import android.graphics.Matrix;
import android.graphics.Path;

import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;

/** Maps values to pixels: the x range [xMin, xMin + xRange] and the y range onto the content rectangle. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the visible window: xMin..xMin+deltaX across the content width, yMin..yMin+deltaY up its height. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        // A zero span falls back to a scale of 1 instead of dividing by zero.
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        // The negative y scale flips the axis so larger values go up. With content left 10, bottom
        // 210, a size of 200 by 200 pixels, x window 0..10 and y window 0..100, the value (5, 50)
        // maps to (110, 110).
        mMatrixValueToPx.postScale(scaleX, -scaleY);
        mMatrixValueToPx.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    }

    public Matrix getValueMatrix() {
        return mMatrixValueToPx;
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrixValueToPx);
    }

    public void pixelsToValue(float[] pixels) {
        mMatrixValueToPx.invert(mInverse);
        mInverse.mapPoints(pixels);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    /** Pixel positions (x, y pairs) of the entries from index `from` to `to` inclusive. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        // Counts floats for the animated slice: from 2, to 6 and phaseX 0.5 give (int)(4*0.5)+1 =
        // 3 entries, so 6 floats; the max keeps the count from going negative when to is below
        // from.
        int count = Math.max((int) ((to - from) * phaseX) + 1, 0) * 2;
        float[] valuePoints = new float[count];
        for (int j = 0; j < count; j += 2) {
            Entry e = data.getEntryForIndex(j / 2 + from);
            if (e != null) {
                valuePoints[j] = e.getX();
                valuePoints[j + 1] = e.getY() * phaseY;
            }
        }
        pointValuesToPixel(valuePoints);
        return valuePoints;
    }
}
