package com.tormenix.module.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixels and the screen size without a context at the call: the metrics come from the
 * context given to {@link #init}, or from the system resources until then.
 */
public class DpUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        return appContext != null ? appContext.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static float getScreenWidth() {
        return metrics().widthPixels;
    }

    public static float getScreenHeight() {
        return metrics().heightPixels;
    }
}
