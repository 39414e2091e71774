/*
 * A WheelView subclass that only forwards the two standard view constructors, so it measures and
 * scrolls exactly like WheelView.
 */
package com.tormenix.common.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 弹窗里使用的滚轮 (年份、季度选择)
 */
public class CustomerWheelView extends WheelView {

    public CustomerWheelView(Context context) {
        super(context);
    }

    public CustomerWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
