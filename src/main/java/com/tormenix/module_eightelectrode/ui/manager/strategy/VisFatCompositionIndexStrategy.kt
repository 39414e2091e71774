/*
 * Maps a two-level status code to the colour, gradient background and label shown for one
 * composition index. It also supplies the full legend as colour and label lists, plus a fixed 0 to
 * 100 value range. Status 0 and any unknown code share one look, so only status 1 stands out.
 * Every lookup reads resources through the passed Context, so each call needs a live one.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class VisFatCompositionIndexStrategy : ICompositionIndexStrategy {

    /**
     * Any code other than 1, such as -1 or 2, gets the same colour as status 0.
     */
    override fun getColor(context: Context, status: Int): Int =
        when (status) {
            1 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            0 -> ContextCompat.getColor(context, R.color.color_17d00c)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }


    override fun getDrawable(context: Context, status: Int): Drawable =
        getGradientDrawable(context, when (status) {
            1 -> getYellowBackColor()
            0 -> getGreenBackColor()
            else -> getGreenBackColor()
        })



    override fun getDes(context: Context, status: Int): String =
        when (status) {
            1 -> context.getString(R.string.key_above_average)
            0 -> context.getString(R.string.key_standard_weight)
            else -> context.getString(R.string.key_standard_weight)
        }

    /**
     * Index i holds the colour for status i (0 then 1), so this list must stay in step with
     * getColor and with the label order in getDesList.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return colors
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.key_standard_weight))
        list.add(context.getString(R.string.key_above_average))
        return list
    }

    override fun getAboutDes(context: Context): String =
        context.getString(R.string.key_whats_visceral_fat)

    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 100f)
    }
}
