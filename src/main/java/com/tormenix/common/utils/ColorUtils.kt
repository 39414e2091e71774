/*
 * Rebuilds a color with a new alpha taken from a 0 to 1 fraction.
 */
package com.tormenix.common.utils

import android.graphics.Color

object ColorUtils {
    /**
     *  设置颜色透明度
     */
    fun getColorByAlpha(color: Int, alphaPercentage: Float): Int {
        // For example, 0.5 gives 127, because toInt truncates 127.5.
        val alpha = (255 * alphaPercentage).toInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return Color.argb(alpha, red, green, blue)
    }

}
