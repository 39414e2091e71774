package com.tormenix.module.utils

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

object RHScreenUtils {

    /** The height the app can lay out in: the app window's height less the status bar. */
    fun getAppUsableScreenHeight(): Int = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()
}
