package com.tormenix.common.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager

/**
 * The windows this process has added, read from the framework's WindowManagerGlobal: views[i] is
 * the root view of the window whose layout params are params[i]. Empty when they can't be read.
 */
@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
object WindowUtil {

    private fun field(name: String): List<*> = try {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as? List<*> ?: emptyList<Any>()
    } catch (e: Exception) {
        emptyList<Any>()
    }

    val views: List<View>
        get() = field("mViews").filterIsInstance<View>()

    val params: List<WindowManager.LayoutParams>
        get() = field("mParams").filterIsInstance<WindowManager.LayoutParams>()
}
