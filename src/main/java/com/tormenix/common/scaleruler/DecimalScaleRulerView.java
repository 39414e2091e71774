package com.tormenix.common.scaleruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The running module's ruler: the common one, with the range given in whole numbers.
 */
public class DecimalScaleRulerView extends com.tormenix.common.view.scaleruler.DecimalScaleRulerView {

    public DecimalScaleRulerView(Context context) {
        super(context);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewParam(float defaultValue, int minValue, int maxValue, int spanValue) {
        initViewParam(defaultValue, (float) minValue, (float) maxValue, spanValue);
    }
}
