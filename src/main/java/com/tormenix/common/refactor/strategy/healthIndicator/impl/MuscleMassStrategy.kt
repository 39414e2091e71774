/*
 * Maps a muscle mass status code to a text colour, a background drawable and a label, and supplies
 * the indicator's explanation and tip strings. Codes 0, 1 and 2 give the low, average and high
 * entries. getColorList and getDesList return the same three values in that order, so index i of
 * each list equals getColor or getDes for status i. Every resource is resolved from the passed
 * Context on each call, and nothing is kept between calls.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class MuscleMassStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // Any status outside 0..2, such as -1 or 5, falls to the else branch and gets the status 1
        // colour.
        return when(status){
            0-> ContextCompat.getColor(context,R.color.color_00b3f6)
            1-> ContextCompat.getColor(context,R.color.color_17d00c)
            2-> ContextCompat.getColor(context,R.color.color_00a45a)
            else-> ContextCompat.getColor(context,R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        // Only status 0 gets the blue background. Statuses 1, 2 and any other code share the green
        // one, so the drawable alone cannot tell average from high.
        return when(status){
            0-> getGradientDrawable(context, getBlueBackColor())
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

    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(context,R.color.color_00b3f6))
        colors.add(ContextCompat.getColor(context,R.color.color_17d00c))
        colors.add(ContextCompat.getColor(context,R.color.color_00a45a))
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
        return context.getString(R.string.key_whats_muscle_mass)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_muscle_mass)
    }
}
