/*
 * Builds background gradients running top-right to bottom-left, with colour stops at set offsets.
 * Each call returns a new drawable: a GradientDrawable given the offsets on Android 10 and up,
 * otherwise a MultiGradientDrawable built from the same colours, offsets and orientation.
 */
package com.tormenix.module.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.tormenix.module.view.MultiGradientDrawable

object DrawableUtils {
    /** [getLoginBackGroundDrawable] read as a property: a new drawable at each read. */
    val loginBackGroundDrawable: Drawable
        /**
         * The JvmName keeps this getter from clashing on the JVM with the function
         * getLoginBackGroundDrawable().
         */
        @JvmName("loginBackGroundDrawableValue") get() = getLoginBackGroundDrawable()

    fun getLoginBackGroundDrawable(): Drawable {
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),Color.parseColor("#EFF9FF"),
            Color.parseColor("#EBFBFF"), Color.parseColor("#FFFFFF")
        )
        // There is one offset per colour, in the same order, so #EBFBFF sits 60% of the way along.
        val position = floatArrayOf(0f, 0.38f, 0.60f, 0.86f)
        val backgroundDrawable = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
        // GradientDrawable.setColors with offsets exists only from API 29 (Q), hence the version
        // check.
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundDrawable.setColors(colors, position)
            backgroundDrawable
        } else {
            MultiGradientDrawable(colors, position, GradientDrawable.Orientation.TR_BL)
        }
        return drawable
    }

    /**
     * Same as above without the #EBFBFF stop at 0.60.
     */
    fun getLoginBGDrawableStyle2(): Drawable {
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),Color.parseColor("#EFF9FF"),
            Color.parseColor("#FFFFFF")
        )
        val position = floatArrayOf(0f, 0.38f, 0.86f)
        val backgroundDrawable = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundDrawable.setColors(colors, position)
            backgroundDrawable
        } else {
            MultiGradientDrawable(colors, position, GradientDrawable.Orientation.TR_BL)
        }
        return drawable
    }
}
