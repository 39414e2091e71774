/*
 * Static show and hide hooks for a loading state; both method bodies are empty.
 */
package com.tormenix.common.tuya.utils;

import android.app.Activity;

public class LoadingUtil {

    public static void showLoading(Activity context){
    }

    public static void hideLoading(){
    }
}
