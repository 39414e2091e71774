package com.tormenix.module_running_machine.utils;

import android.content.Context;

/**
 * px / dp conversions for the treadmill's custom views.
 */
public class DensityUtils {

    /** Pixels to dp at the screen's density, rounded to the nearest whole dp. */
    public static int pxTodip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
