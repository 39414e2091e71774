package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class SkeletalMuscleMassCompositionIndexStrategy : ICompositionIndexStrategy  {

    /**
     * The lower bound is 1 here instead of 0, so the pair is (1, 200).
     */
    override fun getRangePair(): Pair<Float, Float> = Pair(1f, 200f)

    /**
     * Any status other than 0, 1 or 2 returns the status 1 colour, the same fallback used by
     * getDes and getDrawable.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {

        return getGradientDrawable(
                context, when (status) {
            0 -> getDarkBlueBackColor()
            1, 2 -> getGreenBackColor()
            else -> getGreenBackColor()
        }
        )
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_standard_weight)
            2 -> context.getString(R.string.key_above_average)
            else -> context.getString(R.string.key_standard_weight)
        }
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        val colorList = ArrayList<Int>()
        colorList.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colorList.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colorList.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return colorList
    }

    /**
     * Order must match getColorList: low, then standard, then above average.
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val desList = ArrayList<String>()
        desList.add(context.getString(R.string.key_metrics_low))
        desList.add(context.getString(R.string.key_standard_weight))
        desList.add(context.getString(R.string.key_above_average))
        return desList
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_skeletal_muslce_mass)
    }

    /**
     * Returns false instead of the interface default; what the flag controls is decided by
     * whatever code calls it.
     */
    override fun getShowDesc(): Boolean = false
}
