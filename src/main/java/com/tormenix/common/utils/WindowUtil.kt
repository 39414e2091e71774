package com.tormenix.common.utils

import android.view.View
import android.view.WindowManager

/**
 * 进程内已添加的窗口：读取 WindowManagerGlobal 的窗口根视图列表与对应的布局参数（两表同序）
 */
object WindowUtil {
    private val global: Any? by lazy {
        runCatching { Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null) }.getOrNull()
    }

    val views: List<View> get() = globalList("mViews")

    val params: List<WindowManager.LayoutParams> get() = globalList("mParams")

    @Suppress("UNCHECKED_CAST")
    private fun <T> globalList(name: String): List<T> = runCatching {
        val field = global!!.javaClass.getDeclaredField(name).apply { isAccessible = true }
        ArrayList(field.get(global) as List<T>)
    }.getOrDefault(emptyList())
}
