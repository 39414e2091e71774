/*
 * Holds the per-lead display settings that Passage reads while laying out and drawing: padding,
 * baseline bias, reversal, animation type, cover gap, dot, blocked and offline flags, and the lead
 * name. The two Paint objects are created in the constructor and owned here. The color and width
 * accessors read and write those paints in place, so they need a non-null paint. clone gives the
 * copy its own paints, so styling one lead does not change another.
 */
package com.torvovik.widget;

import android.graphics.Paint;

class PassageAttribute implements Cloneable {
    /**
     * Filled paint for the head dot drawn in the live modes.
     */
    private Paint dotPaint;
    /**
     * Stroked paint for the trace; a Path drawn with a fill style would be filled as an area
     * instead of drawn as a line.
     */
    private Paint linePaint;

    private String passageName;
    /**
     * Pixel width set by Passage.setPassageName using Passage's own text paint.
     */
    private float passageNameWidth;

    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * 垂直方向基线相对位置,取值：0-1
     */
    private float verticalBias = 0.5f;
    /**
     * 是否反转波形
     */
    private boolean reverse;
    /**
     * 导联波形的动画模式，1为清屏，2为覆盖
     */
    private int ecgAnimationType = 1;
    private float dotRadius;
    /**
     * 导联是否被屏蔽
     */
    private boolean blocked;
    private boolean showDot;
    /**
     * 动画模式为覆盖时的起点和终点之间的间隙。
     */
    private int coverInterval;
    /**
     * 是否为离线模式，离线模式支持拖动显示。
     */
    private boolean offLineMode;

    public Paint getDotPaint() {
        return dotPaint;
    }

    public void setDotPaint(Paint dotPaint) {
        this.dotPaint = dotPaint;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public float getLineWidth() {
        return linePaint.getStrokeWidth();
    }

    public void setLineWidth(float lineWidth) {
        // Changes the current linePaint in place; a paint passed to setLinePaint later replaces
        // it, along with this width.
        linePaint.setStrokeWidth(lineWidth);
    }

    public float getDotRadius() {
        return dotRadius;
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
    }

    public int getLineColor() {
        return linePaint.getColor();
    }

    public void setLineColor(int lineColor) {
        linePaint.setColor(lineColor);
    }

    public int getDotColor() {
        return dotPaint.getColor();
    }

    public void setDotColor(int dotColor) {
        dotPaint.setColor(dotColor);
    }


    public float getVerticalBias() {
        return verticalBias;
    }

    public void setVerticalBias(float verticalBias) {
        // Clamped into 0..1, so 1.4 is stored as 1 and -0.2 as 0. Passage multiplies it by the
        // padded band height to place the baseline.
        if (verticalBias < 0) {
            verticalBias = 0;
        }
        if (verticalBias > 1) {
            verticalBias = 1;
        }
        this.verticalBias = verticalBias;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setPaddingVertical(float padding) {
        paddingTop = paddingBottom = padding;
    }

    public void setPaddingHorizontal(float padding) {
        paddingLeft = paddingRight = padding;
    }

    public int getEcgAnimationType() {
        return ecgAnimationType;
    }

    /**
     * Passage draws only for 1 (clear screen) and 2 (cover); other values are stored but draw
     * nothing.
     */
    public void setEcgAnimationType(int ecgAnimationType) {
        this.ecgAnimationType = ecgAnimationType;
    }


    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public int getCoverInterval() {
        return coverInterval;
    }

    /**
     * Values of 0 or below make Passage use a gap of a tenth of the sample rate, for example 50
     * samples at 500.
     */
    public void setCoverInterval(int coverInterval) {
        this.coverInterval = coverInterval;
    }

    public boolean isOffLineMode() {
        return offLineMode;
    }

    /**
     * In offline mode Passage ignores addPoint and addPoints and shows a movable window of the
     * data given to setPoints.
     */
    public void setOffLineMode(boolean offLineMode) {
        this.offLineMode = offLineMode;
    }

    public String getPassageName() {
        return passageName;
    }

    public void setPassageName(String passageName) {
        this.passageName = passageName;
    }

    public float getPassageNameWidth() {
        return passageNameWidth;
    }

    public void setPassageNameWidth(float passageNameWidth) {
        this.passageNameWidth = passageNameWidth;
    }

    /**
     * Both paints exist from construction, so the getters and the color and width setters work
     * immediately.
     */
    public PassageAttribute() {
        linePaint = generateLinePaint();
        dotPaint = generateDotPaint();
    }

    private Paint generateDotPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        return paint;
    }

    private Paint generateLinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    @Override
    public PassageAttribute clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, which would leave both objects sharing the same
        // Paint; new Paint(...) copies the settings into separate instances.
        PassageAttribute attribute = (PassageAttribute) super.clone();
        attribute.setDotPaint(new Paint(dotPaint));
        attribute.setLinePaint(new Paint(linePaint));
        return attribute;
    }
}
