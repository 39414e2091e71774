// Stand-in for EasyFloat's DisplayUtils (com.lzf.easyfloat, served by JitPack only).
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {
    /** The screen height without the navigation bar, in px. */
    @JvmStatic
    fun rejectedNavHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
