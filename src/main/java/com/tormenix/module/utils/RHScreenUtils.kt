package com.tormenix.module.utils

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

object RHScreenUtils {

    val appUsableScreenHeight: Int
        @JvmName("appUsableScreenHeightValue") get() = getAppUsableScreenHeight()

    /** The height the app can lay out in: the app window's height less the status bar. */
    fun getAppUsableScreenHeight(): Int = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()
}
