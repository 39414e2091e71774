/*
 * A RecyclerView measured with a very large AT_MOST height, so it sizes to all its items instead
 * of the height the parent offers.
 */
package com.tormenix.health.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyConnectRecycleView extends RecyclerView {
    public MyConnectRecycleView(Context context) {
        super(context);
    }

    public MyConnectRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConnectRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // The incoming heightSpec is discarded. The shifted maximum fits within MeasureSpec's size
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        setMeasuredDimension(widthSpec,expandSpec);
        super.onMeasure(widthSpec, expandSpec);
    }
}
