/*
 * Places the content in the centre, full width minus a fixed margin on each side, with the height
 * wrapping the content.
 */
package com.tormenix.common.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits in the middle of the window.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        // 30dp in pixels; at density 2 this gives a 60px margin on each side.
        int margin = (int) (getResources().getDisplayMetrics().density * 30);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = margin;
        params.rightMargin = margin;
        return params;
    }
}
