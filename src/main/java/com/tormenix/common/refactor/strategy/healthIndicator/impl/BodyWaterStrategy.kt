/*
 * Maps a three-level body water status (0 to 2) to a text color, a rounded background and a
 * description. The list methods return the three colors and descriptions in status order, so index
 * i matches status i. Any status outside 0 to 2 is shown as status 1, with that status's color
 * resource, its description and the green background.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class BodyWaterStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(
                context,
                R.color.color_17d00c
            )

            // Status 2 has its own text color but shares the green background with status 1, so
            // getDrawable alone does not tell the two apart.
            2 -> ContextCompat.getColor(context, R.color.color_00a45a)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return when (status) {
            0 -> getGradientDrawable(context, getBlueBackColor())
            1, 2 -> getGradientDrawable(
                context,
                getGreenBackColor()
            )

            else -> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_metrics_average)
            // The fallback text is key_metrics_average, the status 1 entry, which matches the
            // color fallback.
            2 -> context.getString(R.string.key_metrics_high)
            else -> context.getString(R.string.key_metrics_average)
        }
    }

    /**
     * The order must match the getColor branches, so reading this list at index status gives the
     * same int as getColor(status) for statuses 0 to 2.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        list.add(ContextCompat.getColor(context, R.color.color_00a45a))
        return list
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_metrics_average))
        list.add(context.getString(R.string.key_metrics_high))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_body_water)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_body_water)
    }
}
