/*
 * Supplies basal metabolic rate display data with two bands: status 0 is low and shown in yellow,
 * and status 1 is average and shown in green. Any other status falls back to the average label and
 * green. Unlike BmiStrategy, none of the methods depend on the user's region. The list methods
 * return the two bands in status order.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

class BmrStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // For example, status 0 gives color_ffbd00, while both 1 and an out-of-range value such as
        // 5 give color_17d00c.
        return when(status){
            0 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return when(status){
            0 -> getGradientDrawable(context, getYellowBackColor())
            1 -> getGradientDrawable(context, getGreenBackColor())
            else -> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        return when(status){
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_metrics_average)
            else -> context.getString(R.string.key_metrics_average)
        }
    }

    /**
     * Index 0 is yellow and index 1 is green, which matches getColor for statuses 0 and 1.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = arrayListOf<Int>()
        list.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        return list
    }

    /**
     * Pairs by index with getColorList: low with yellow, average with green.
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_metrics_average))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bmr)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_bmr)
    }
}
