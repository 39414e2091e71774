/*
 * Converts dp to px and back with the system display density, rounding by adding 0.5 before
 * truncating.
 */
package com.tormenix.common.view.scaleruler;

import android.content.res.Resources;

public class DrawUtil {

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
