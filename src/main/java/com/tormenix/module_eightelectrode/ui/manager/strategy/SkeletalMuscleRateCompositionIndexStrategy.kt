package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

/**
 * Matches SkeletalMuscleMassCompositionIndexStrategy, except that status 2 gets getPinkBackColor() and
 * the help text differs.
 */
class SkeletalMuscleRateCompositionIndexStrategy : ICompositionIndexStrategy  {
    override fun getRangePair(): Pair<Float, Float> = Pair(1f, 200f)

    /**
     * For example, a status of 2 returns the same colour as the third entry of getColorList, and a
     * status of 7 returns the second.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    /**
     * The else branch gives unknown statuses the status 1 background, in line with getColor and
     * getDes.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {

        return getGradientDrawable(
            context, when (status) {
            0 -> getDarkBlueBackColor()
            1 -> getGreenBackColor()
            2 -> getPinkBackColor()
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
     * Built fresh on every call, and in status order, so desList[i] labels the same status as
     * getColorList()[i].
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val desList = ArrayList<String>()
        desList.add(context.getString(R.string.key_metrics_low))
        desList.add(context.getString(R.string.key_standard_weight))
        desList.add(context.getString(R.string.key_above_average))
        return desList
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_skeletal_muscle2)
    }

    /**
     * Returns false instead of the interface default, as the skeletal muscle mass strategy also
     * does.
     */
    override fun getShowDesc(): Boolean = false
}
