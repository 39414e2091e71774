/*
 * Holds the chart's overall size and a content rectangle derived from it, and answers whether a
 * coordinate lies inside that rectangle. setChartDimens must run before restrainViewPort, because
 * the right and bottom edges are computed from the stored width and height. getContentRect hands
 * out the one RectF that restrainViewPort overwrites in place, so holders of it see later changes.
 */
package com.tormenix.common.chartlib.utils;

import android.graphics.RectF;

/** The chart's size and its content rectangle (the area inside the offsets). */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // With a 400x300 chart and offsets 10, 20, 30, 40, the content spans left 10, top 20,
        // right 370 and bottom 260.
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public boolean isInBoundsLeft(float x) {
        // Allows one pixel of slack, so x = 9.2 passes when the left edge is 10.
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // x is truncated to two decimals and one pixel of slack is allowed, so with right 370,
        // 371.004 becomes 371.0 and passes while 371.5 fails.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        // Truncated to two decimals with no slack, so with bottom 260, 260.009 becomes 260.0 and
        // passes while 260.5 fails.
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }
}
