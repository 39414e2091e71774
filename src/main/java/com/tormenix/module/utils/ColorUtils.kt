/*
 * Rebuilds a colour with new alpha: fraction times 255, truncated, so 0.5 gives 127.
 */
package com.tormenix.module.utils

import android.graphics.Color

object ColorUtils {
    fun getColorByAlpha(color: Int, alphaPercentage: Float): Int {
        val alpha = (255 * alphaPercentage).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
