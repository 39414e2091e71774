/*
 * Provides the muscle ratio metric's display data. Its colors, backgrounds, status texts and lists
 * match the muscle mass strategy value for value, status by status. It differs only in its about
 * text resource and in switching the status description off through getShowDesc. Statuses 0 to 2
 * each have their own values, and any other status falls back to those of status 1.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * 肌肉率
 */
class MuscleRatioCompositionIndexStrategy : ICompositionIndexStrategy {

    override fun getColor(context: Context, status: Int): Int {
        // Status 0 gives color_00b3f6 and 2 gives color_00a45a. Status 1, or any other value,
        // gives color_17d00c.
        return when (status) {
            0 -> {
                ContextCompat.getColor(context, R.color.color_00b3f6)
            }

            1 -> {
                ContextCompat.getColor(context, R.color.color_17d00c)
            }

            2 -> {
                ContextCompat.getColor(context, R.color.color_00a45a)
            }

            else -> {
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }

    }

    override fun getDrawable(context: Context, status: Int): Drawable? {
        // Dark blue for status 0. Green for 1, for 2 and for any other status.
        return when (status) {
            0 -> {
                getGradientDrawable(context,  getDarkBlueBackColor() )// 低
            }

            1 -> {
                getGradientDrawable(context, getGreenBackColor() )//标准
            }

            2 -> {
                getGradientDrawable(context, getGreenBackColor() )//高
            }

            else -> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> {
                context.getString(R.string.key_metrics_low)
            }

            1 -> {
                context.getString(R.string.key_standard_weight)
            }

            2 -> {
                context.getString(R.string.key_metrics_excellent)
            }

            else -> context.getString(R.string.key_standard_weight)

        }
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        // Three colors in status order, so index i matches getColor for status i.
        return arrayListOf<Int>().apply {
            add(ContextCompat.getColor(context, R.color.color_00b3f6))
            add(ContextCompat.getColor(context, R.color.color_17d00c))
            add(ContextCompat.getColor(context, R.color.color_00a45a)) ; }
    }

    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf<String>().apply {
            add(context.getString(R.string.key_metrics_low))
            add(context.getString(R.string.key_standard_weight))
            add(context.getString(R.string.key_metrics_excellent))
        }
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_muslce_percentage)
    }

    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 100f)
    }

    /**
     * Returns false instead of the interface default of true, marking this metric's description as
     * hidden.
     */
    override fun getShowDesc(): Boolean {
        return false
    }
}
