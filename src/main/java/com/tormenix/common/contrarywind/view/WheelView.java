/*
 * Extends the library wheel so callers can choose how many rows are visible and keep a local copy
 * of the cyclic flag. Changing the visible count requests a new layout, and onMeasure then scales
 * the height measured by the parent class to the chosen count.
 */
package com.tormenix.common.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择器: 显示适配器的条目, 拖动后停在最近的条目并回调其下标
 */
public class WheelView extends com.contrarywind.view.WheelView {
    /** 默认可见条目数 */
    private static final int DEFAULT_VISIBLE_COUNT = 5;
    private int itemsVisibleCount = DEFAULT_VISIBLE_COUNT;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemsVisibleCount(int visibleCount) {
        // Zero, negative and unchanged counts are ignored, so no relayout is requested for them.
        if (visibleCount > 0 && visibleCount != itemsVisibleCount) {
            itemsVisibleCount = visibleCount;
            requestLayout();
        }
    }

    @Override
    public void setCyclic(boolean cyclic) {
        // The local copy is the value isCyclic returns, and it starts as true whatever the
        // superclass default is.
        this.cyclic = cyclic;
        super.setCyclic(cyclic);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only applies when the parent does not fix the height and the count is not five. For
        // example, a measured 250 px with 3 rows becomes 150 px, and resolveSize then keeps that
        // within an AT_MOST limit.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && itemsVisibleCount != DEFAULT_VISIBLE_COUNT) {
            // 父类按 5 行测量, 按可见条目数换算高度
            int height = getMeasuredHeight() * itemsVisibleCount / DEFAULT_VISIBLE_COUNT;
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }
}
