/*
 * Maps a two-level body age status to display values: status 0 and 1 each select a text color, a
 * rounded background from the interface helper and a description string. The list methods return
 * those same two colors and descriptions in status order, so index i of each list matches status
 * i. Any status other than 0 or 1 is shown like status 0.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class BodyAgeStrategy : IStrategy {
    /**
     * Resolves a color int through ContextCompat. Status 1 has its own resource, and every other
     * value, negative ones included, falls back to the status 0 resource.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(
                context,
                R.color.color_17d00c
            )

            1 -> ContextCompat.getColor(
                context,
                R.color.color_ffbd00
            )

            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return when (status) {
            0 -> getGradientDrawable(context, getGreenBackColor())
            1 -> getGradientDrawable(context, getYellowBackColor())
            else -> getGradientDrawable(context, getGreenBackColor())
        }
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_excellent)
            1 -> context.getString(R.string.key_metrics_high)
            else -> context.getString(R.string.key_metrics_excellent)
        }
    }

    /**
     * A new list is built on each call, and its order must stay aligned with getColor, because
     * index 0 and index 1 are read as the status 0 and status 1 colors.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        list.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return list
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(context.getString(R.string.key_metrics_excellent))
        list.add(context.getString(R.string.key_metrics_high))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_metabolic_age)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_metabolic_age)
    }
}
