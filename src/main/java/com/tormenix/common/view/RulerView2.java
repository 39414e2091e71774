package com.tormenix.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 整数刻度尺（天数）：每格为 1，结果不带小数。
 */
public class RulerView2 extends RulerView {

    public interface OnChooseResulterListener extends RulerView.OnChooseResulterListener {
    }

    public RulerView2(Context context) {
        this(context, null);
    }

    public RulerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        step = 1f;
        decimals = 0;
        setMinScale(1);
        setMaxScale(365);
    }

    @Override
    public OnChooseResulterListener getOnChooseResulterListener() {
        return (OnChooseResulterListener) super.getOnChooseResulterListener();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        super.setOnChooseResulterListener(listener);
    }
}
