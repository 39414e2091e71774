/*
 * Static wrappers around ProgressUtils that show a full-page loading dialog over an Activity and
 * hide it again.
 */
package com.tormenix.health.tuya.utils;

import android.app.Activity;

import com.tuya.smart.uispecs.component.ProgressUtils;

public class LoadingUtil {

    public static void showLoading(Activity activity){
        ProgressUtils.showLoadingViewFullPageWithDialog(activity);
    }

    public static void hideLoading(){
        ProgressUtils.hideLoadingViewFullPage();
    }
}
