/*
 * Inflates the placeholder view shown when there is no music.
 */
package com.tormenix.module_running_machine.utils

import android.content.Context
import android.view.View

import com.tormenix.module_running_machine.R

/**
 * description：View工具类
 */
object ViewUtil {
    /**
     * 获取没有音乐时的空白View
     * @param context Context
     * @return View
     */

    fun getMusicEmptyView(context: Context): View {
        // With a null root, the layout root's layout_ attributes are not turned into LayoutParams,
        // so the parent the caller adds it to supplies them.
        return View.inflate(context, R.layout.view_empty_no_music, null)


    }
}
