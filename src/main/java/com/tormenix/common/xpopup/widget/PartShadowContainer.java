/*
 * Adds nothing to FrameLayout; both constructors pass straight to it, so the view can be built in
 * code or inflated from layout XML.
 */
package com.tormenix.common.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds an attached popup's content.
 */
public class PartShadowContainer extends FrameLayout {

    public PartShadowContainer(Context context) {
        super(context);
    }

    public PartShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
