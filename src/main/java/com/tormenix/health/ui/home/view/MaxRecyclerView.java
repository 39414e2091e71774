/*
 * A RecyclerView that ignores the parent's height limit and measures to the full height of its
 * items. The parent's width limit is kept.
 */
package com.tormenix.health.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the largest size is shifted right by
        // two to fit in the remaining size bits.
        int customHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);    //设置一个最大的尺寸
        super.onMeasure(widthSpec, customHeightSpec);    //将自己设置的尺寸传给super
    }
}
