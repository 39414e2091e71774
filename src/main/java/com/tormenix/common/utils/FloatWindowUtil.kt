/*
 * Checks whether an activity's decor view shares its window token with another window tracked in
 * WindowUtil's lists.
 */
package com.tormenix.common.utils

import android.app.Activity

object FloatWindowUtil {
    /**
     * 避免悬浮窗被覆盖，导致无法被关闭的场景
     * 同activity, token 相同, 内容相同的悬浮窗
     */
    fun hasFloatWindowByToken(activity: Activity): Boolean {
        val token = activity.window.decorView.windowToken
        val index = WindowUtil.views.toList().indexOf(activity.window.decorView)
        val params = WindowUtil.params
        // decorView 不在已添加的窗口列表中时无法判断
        if (index !in params.indices) return false
        val otherFloatWindow = params[index].token
        // Tokens [A, A, B] at index 0 match twice, so the result is true; a single matching entry
        // gives false.
        return params.map { item -> item.token }.filter { item ->
            item == token || item == null || item == otherFloatWindow
        }.size > 1
    }
}
