/*
 * Holds the x-axis settings the chart reads when it lays out and draws labels: where labels sit
 * relative to the content, whether the first and last labels are kept from clipping, and a
 * listener told before the labels are drawn.
 */
package com.tormenix.common.chartlib.components;

import com.tormenix.common.chartlib.listener.OnDrawLabelsListener;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /**
     * Stays TOP until setPosition is called.
     */
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mAvoidFirstLastClipping;
    private OnDrawLabelsListener mDrawLabelsListener;
    public int mLabelHeight = 1;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
    /** Told the lowest visible x each time the x labels are about to be drawn. */
    public OnDrawLabelsListener getDrawLabelsListener() { return mDrawLabelsListener; }
    public void setDrawLabelsListener(OnDrawLabelsListener listener) { mDrawLabelsListener = listener; }
}
