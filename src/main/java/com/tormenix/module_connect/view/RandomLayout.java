/*
 * Adds each view at a random position within the layout's current size and stores the given bean
 * as the view's tag for later lookup.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Shows found devices at random places inside it; each view carries its bean as its tag.
 */
public class RandomLayout extends FrameLayout {
    private final Random random = new Random();

    public RandomLayout(Context context) {
        super(context);
    }

    public RandomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void addViewAtRandomXY(View view, T bean) {
        view.setTag(bean);
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins range from 0 to the free space minus one; Math.max(1, ...) keeps nextInt's bound
        // positive when the layout is not yet sized or the view is larger, which places the view
        // at 0.
        params.leftMargin = random.nextInt(Math.max(1, getWidth() - view.getMeasuredWidth()));
        params.topMargin = random.nextInt(Math.max(1, getHeight() - view.getMeasuredHeight()));
        addView(view, params);
    }
}
