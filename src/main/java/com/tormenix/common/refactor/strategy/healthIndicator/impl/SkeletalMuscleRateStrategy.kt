/*
 * Turns a skeletal muscle rate status into a colour, a background drawable and a label, and gives
 * the indicator's explanation and tip strings. It shares its colours with the muscle mass and
 * protein strategies. Status 2 here is labelled excellent rather than high, in getDes and in
 * getDesList alike. Lists and per-status lookups use the same 0, 1, 2 order, so a legend built
 * from the lists matches a value's own colour and text.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class SkeletalMuscleRateStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // Statuses other than 0, 1 and 2 reuse the status 1 colour, so a value of 3 is drawn like
        // an average one.
        return when(status){
            0-> ContextCompat.getColor(context,R.color.color_00b3f6)
            1-> ContextCompat.getColor(context,R.color.color_17d00c)
            2-> ContextCompat.getColor(context,R.color.color_00a45a)
            else-> ContextCompat.getColor(context,R.color.color_17d00c)
        }

    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        // Blue only for 0. Status 1, status 2 and any unknown code all get the green background.
        return when(status){
            0-> getGradientDrawable(context, getBlueBackColor())
            else-> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        // Label for 2 is the excellent string, and getDesList uses the same string at index 2 so
        // the two stay consistent.
        return when(status){
            0-> context.getString(R.string.key_metrics_low)
            1-> context.getString(R.string.key_metrics_average)
            2-> context.getString(R.string.key_metrics_excellent)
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

    /**
     * Entries run low, average, excellent, so index 2 matches getDes(ctx, 2).
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val listDes = arrayListOf<String>()
        listDes.add(context.getString(R.string.key_metrics_low))
        listDes.add(context.getString(R.string.key_metrics_average))
        listDes.add(context.getString(R.string.key_metrics_excellent))
        return listDes

    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_skeletal_muscle)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_skeletal_muscle)
    }
}
