package com.tormenix.common.utils

import android.app.Activity

/**
 * 弹窗显示时调暗背景：设置当前窗口的透明度（1f 恢复）
 */
object WindowAttributesUtils {

    fun setWindowAttributesAlpha(activity: Activity, alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }
}
