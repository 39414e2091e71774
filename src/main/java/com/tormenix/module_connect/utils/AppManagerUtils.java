package com.tormenix.module_connect.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes the pairing screens that are still open.
 */
public class AppManagerUtils {

    /** Finishes every open screen of the pairing flow. */
    public static void finishConnectActivity() {
        finishWhere("com.tormenix.module_connect.");
    }

    /** Finishes the open failure screens, so that a new one is the only one. */
    public static void finishConnectFailActivity() {
        finishWhere("com.tormenix.module_connect.activity.ConnectFailureActivity");
    }

    private static void finishWhere(String classNamePrefix) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass().getName().startsWith(classNamePrefix)) {
                activity.finish();
            }
        }
    }
}
