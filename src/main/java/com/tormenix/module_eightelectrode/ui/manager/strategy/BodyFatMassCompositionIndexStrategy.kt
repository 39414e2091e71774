/*
 * Supplies the display rules for the fat-mass index as an ICompositionIndexStrategy with no state
 * of its own. A status code of 0, 1 or 2 picks a text colour, a gradient background and a label
 * resource, and any other code falls back to the status-1 choices. getColorList and getDesList
 * return the same three colours and labels in status order, so index i of each list matches
 * getColor and getDes for status i. Methods that take a Context resolve resources through it, and
 * each list call builds a fresh ArrayList.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * 脂肪重量
 */
class BodyFatMassCompositionIndexStrategy : ICompositionIndexStrategy {
    /**
     * Status 0 gives color_00b3f6, 1 gives color_17d00c and 2 gives color_ffbd00; for example,
     * status 5 or -1 lands in else and returns the same value as status 1.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 ->{
                ContextCompat.getColor(context, R.color.color_00b3f6)
            }
            1 ->{
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
            2 ->{
                ContextCompat.getColor(context, R.color.color_ffbd00)
            }
            else ->{
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    /**
     * Picks one of the interface's background helpers by status and passes it to
     * getGradientDrawable with the context. Status 2 takes getPinkBackColor here, and unknown
     * codes share the status-1 getGreenBackColor.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {
        val bgColor = when (status) {
            0 ->{
                getDarkBlueBackColor()
            }
            1 ->{
                getGreenBackColor()
            }
            2 ->{
                getPinkBackColor()
            }
            else ->{
                getGreenBackColor()
            }
        }
        return getGradientDrawable(context, bgColor)
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_standard_weight)
            2 -> context.getString(R.string.key_above_average)
            else -> context.getString(R.string.key_standard_weight)

        }
    }

    /**
     * Entry order must stay aligned with the when branches in getColor, since a list position
     * stands for a status.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>();
        list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        list.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return list
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>();
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_standard_weight))
        list.add(context.getString(R.string.key_above_average))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bodyfat_mass)
    }

    /**
     * The range is fixed at 0 to 100 and does not depend on any status.
     */
    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 100f)
    }

    override fun getShowDesc(): Boolean {
        return false
    }
}
