/*
 * Makes an activity draw behind a transparent status bar, choosing the mechanism by API level, and
 * switches the status bar icons to dark on API 23 and above when isSetLightStatusBar is true.
 */
package com.example.module_running_machine.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object ScreenUtil {
    fun setActivityAdapter(activity: Activity, isSetLightStatusBar: Boolean = true) {
        //沉浸式状态栏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上
            val decorView = activity.window.decorView
            // Drawing system bar backgrounds is required for statusBarColor to take effect, and
            // the translucent flag is cleared so it does not override the transparent color.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //取消透明状态栏标志
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //状态栏透明
            activity.window.statusBarColor = Color.TRANSPARENT
            //预留出系统View的空间
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //设置状态栏文字及图标为暗色  (状态栏默认的文字及图标为浅色 白色)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isSetLightStatusBar) {
                // ORs the light flag onto the layout flags set just above instead of replacing
                // them, so content still extends under the bar.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }
        }
    }
}
