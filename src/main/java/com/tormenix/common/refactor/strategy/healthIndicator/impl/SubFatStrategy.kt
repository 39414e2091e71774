/*
 * Gives subcutaneous fat a status colour, a background drawable and a label, plus its explanation
 * and tip strings. Status 2 uses the ffbd00 colour and the yellow background, where the
 * muscle-type strategies use green shades. This is also the only strategy whose getDrawable has a
 * separate case for each of 0, 1 and 2. Unknown codes take the status 1 colour, background and
 * label. Lists follow the same 0, 1, 2 order as the per-status methods.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class SubFatStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // Status 2 maps to color_ffbd00. Any code outside 0..2, for example 4, gets the status 1
        // colour.
        return when(status){
            0-> ContextCompat.getColor(context,R.color.color_00b3f6)
            1-> ContextCompat.getColor(context,R.color.color_17d00c)
            2-> ContextCompat.getColor(context,R.color.color_ffbd00)
            else-> ContextCompat.getColor(context,R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        // Each of the three statuses has its own background: blue for 0, green for 1 and yellow
        // for 2. The else branch repeats green, so an unknown code looks like status 1.
        return when(status){
            0-> getGradientDrawable(context, getBlueBackColor())
            1-> getGradientDrawable(context, getGreenBackColor())
            2-> getGradientDrawable(context, getYellowBackColor())
            else-> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        return when(status){
            0-> context.getString(R.string.key_metrics_low)
            1-> context.getString(R.string.key_metrics_average)
            2-> context.getString(R.string.key_metrics_high)
            else-> context.getString(R.string.key_metrics_average)
        }
    }

    /**
     * Third entry is the same ffbd00 colour that getColor returns for status 2, which keeps the
     * legend in step with single values.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(context,R.color.color_00b3f6))
        colors.add(ContextCompat.getColor(context,R.color.color_17d00c))
        colors.add(ContextCompat.getColor(context,R.color.color_ffbd00))
        return colors
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val listDes = arrayListOf<String>()
        listDes.add(context.getString(R.string.key_metrics_low))
        listDes.add(context.getString(R.string.key_metrics_average))
        listDes.add(context.getString(R.string.key_metrics_high))
        return listDes
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_subcutaneous_fat)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_subcutaneous_fat)
    }
}
