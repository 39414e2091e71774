package com.tormenix.module.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {

    /** Content draws under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Transparent status bar over the content; darkIcons picks dark icons for light pages.
     */
    @JvmStatic
    fun setActivityAdapter(activity: Activity, darkIcons: Boolean) {
        setTransparent(activity)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = darkIcons
    }
}
