/*
 * Maps a three-level status code for this index to a text colour, gradient background and label,
 * and provides legend colour and label lists plus a 0 to 10 range. Each per-status method chooses
 * with a when on the code, treating codes outside 0 to 2 as status 1. The list methods return
 * entries ordered by status, so a caller can index them with the same code.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class WhrCompositionIndexStrategy : ICompositionIndexStrategy {

    override fun getColor(context: Context, status: Int): Int =
        when (status) {
            2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }


    override fun getDrawable(context: Context, status: Int): Drawable =
        getGradientDrawable(context, when (status) {
            2 -> getPinkBackColor()
            1 -> getGreenBackColor()
            0 -> getDarkBlueBackColor()
            else -> getGreenBackColor()
        })



    override fun getDes(context: Context, status: Int): String =
        when (status) {
            2 -> context.getString(R.string.key_above_average)
            1 -> context.getString(R.string.key_standard_weight)
            0 -> context.getString(R.string.key_metrics_low)
            else -> context.getString(R.string.key_standard_weight)
        }

    /**
     * Index 0 holds status 0's colour and index 2 holds status 2's, mirroring getColor, so a
     * legend built from this list and getDesList lines up with the per-status results.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return colors
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_standard_weight))
        list.add(context.getString(R.string.key_above_average))
        return list
    }

    override fun getAboutDes(context: Context): String = ""

    /**
     * The pair is (lower, upper) for this index, here 0 to 10, a narrower span than the 5 to 180
     * used for weight.
     */
    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 10f)
    }
}
