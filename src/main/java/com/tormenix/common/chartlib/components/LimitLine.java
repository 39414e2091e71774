/*
 * Describes one limit line for a chart: its y value, the line's width, colour and optional dash
 * pattern, and how its label is placed and decorated. Every value is plain stored state; the only
 * conversion happens in setLineWidth, which clamps the width and turns dp into pixels.
 */
package com.tormenix.common.chartlib.components;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.tormenix.common.chartlib.utils.Utils;

/**
 * A horizontal line at a y value with a label. The trend charts draw the label on a background
 * bitmap (bitmapBg) after an icon (bitmap), tinted with bitmapColorFilter when it is not 0, with
 * `space` dp between icon and text.
 */
public class LimitLine extends ComponentBase {
    /**
     * Which corner around the line the label goes to; RIGHT_TOP unless set.
     */
    public enum LimitLabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    private float mLimit;
    /**
     * The default is a raw 2 that is not converted to pixels, whereas setLineWidth stores pixels.
     */
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    /**
     * The one-argument constructor leaves this empty.
     */
    private String mLabel = "";
    private DashPathEffect mDashPathEffect;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    private Bitmap bitmap;
    private Bitmap bitmapBg;
    private int bitmapColorFilter;
    /**
     * Stored as given, with no dp conversion here.
     */
    private float space = 4f;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() { return mLimit; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * Clamped to 0.2..12 dp before conversion, so 20 becomes 12 dp and 0 becomes 0.2 dp, and the
     * result is stored in pixels.
     */
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width))); }
    public int getLineColor() { return mLineColor; }
    public void setLineColor(int color) { mLineColor = color; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // Dash and gap lengths alternate in that order; phase shifts where the pattern starts.
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    public Paint.Style getTextStyle() { return mTextStyle; }
    public void setTextStyle(Paint.Style style) { mTextStyle = style; }
    public LimitLabelPosition getLabelPosition() { return mLabelPosition; }
    public void setLabelPosition(LimitLabelPosition pos) { mLabelPosition = pos; }
    public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public Bitmap getBitmapBg() { return bitmapBg; }
    public void setBitmapBg(Bitmap bitmapBg) { this.bitmapBg = bitmapBg; }
    public int getBitmapColorFilter() { return bitmapColorFilter; }
    public void setBitmapColorFilter(int color) { bitmapColorFilter = color; }
    public float getSpace() { return space; }
    public void setSpace(float space) { this.space = space; }
}
