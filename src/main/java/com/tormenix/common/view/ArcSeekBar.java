package com.tormenix.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round progress of the panel download and Wi-Fi configuring screens: the arc seek bar
 * (its colours set with setProgressColor), shown, not dragged.
 */
public class ArcSeekBar extends com.king.view.arcseekbar.ArcSeekBar {

    public ArcSeekBar(Context context) {
        super(context);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
