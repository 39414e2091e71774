/*
 * Maps a three-level bone mass status (0 to 2) to a text color, a rounded background and a
 * description. The color, description and background choices repeat the body water scale, and only
 * the about and tips strings differ. The list methods return the three colors and descriptions in
 * status order, matching getColor and getDes for statuses 0 to 2.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class BoneStrategy : IStrategy {
    override fun getColor(context: Context, status: Int): Int {
        // An out-of-range status, such as 5 or -1, resolves to color_17d00c, the status 1 color.
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            2 -> ContextCompat.getColor(context, R.color.color_00a45a)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        // Status 0 gets the blue background, and statuses 1, 2 and any other value share the green
        // background.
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
            2 -> context.getString(R.string.key_metrics_high)
            else -> context.getString(R.string.key_metrics_average)
        }
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        list.add(ContextCompat.getColor(context, R.color.color_00a45a))
        return list
    }

    /**
     * Holds the same three strings as getDes in the same order, resolved again on every call.
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_metrics_average))
        list.add(context.getString(R.string.key_metrics_high))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bone_mass)
    }

    override fun getTipsDes(context: Context): String {
        return context.getString(R.string.key_tip_bone_mass)
    }
}
