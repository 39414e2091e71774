/*
 * Fallback strategy for any type that has no strategy of its own. Every status gets the same dark
 * text color and a rounded background in that color. Descriptions and both lists are empty, and
 * the value range is 0 to 180.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

class EmptyCompositionIndexStrategy : ICompositionIndexStrategy {

    override fun getColor(context: Context, status: Int): Int {
        return ContextCompat.getColor(context, R.color.color_333333)
    }

    override fun getDrawable(context: Context, status: Int): Drawable? {
        // Passes the color resource id, which getGradientDrawable resolves itself before filling
        // the rounded shape.
        return getGradientDrawable(context, R.color.color_333333)
    }

    override fun getDes(context: Context, status: Int): String {
        return ""
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        return arrayListOf()
    }

    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf()
    }

    override fun getAboutDes(context: Context): String {
        return ""
    }

    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 180f)
    }

}
