/*
 * Provides the display data behind the FatFreeWeight type. The text color is fixed, and only the
 * background changes with status. It has no status descriptions and no color or description lists,
 * only an about text and a 0 to 100 range.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

class LbmCompositionIndexStrategy : ICompositionIndexStrategy {

    override fun getColor(  context: Context,  status: Int ): Int {

        // The status is ignored, so every status shows the same text color.
        return ContextCompat.getColor(context, R.color.color_333333)
    }

    override fun getDrawable(context: Context, status: Int): Drawable? {
        // Status 0 gets a dark blue background, 1 gets green and 2 gets pink. Any other status,
        // such as -1 or 3, falls back to the green used for status 1.
        return when (status) {
            0 -> {
                getGradientDrawable(context, getDarkBlueBackColor())// 低
            }

            1 -> {
                getGradientDrawable(context, getGreenBackColor())//标准
            }

            2 -> {
                getGradientDrawable(context, getPinkBackColor())//高
            }

            else -> getGradientDrawable(context, getGreenBackColor())
         }
    }

    override fun getDes(context: Context,  status: Int): String {

        return ""
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        return arrayListOf()
    }

    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf()
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_fat_free_mass)
    }


    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 100f)
    }

}
