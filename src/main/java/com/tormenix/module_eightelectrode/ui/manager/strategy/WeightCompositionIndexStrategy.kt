/*
 * Turns a three-level status code (0, 1, 2) into a text colour, gradient background and label. It
 * also exposes the same three levels, in order, as legend lists, with a 5 to 180 value range.
 * getColor, getDrawable and getDes each pick one entry per status, while getColorList and
 * getDesList return all entries indexed by status. Unknown codes are shown as status 1.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class WeightCompositionIndexStrategy : ICompositionIndexStrategy {
    
    /**
     * Codes outside 0 to 2 reuse the status-1 entry, so a bad code shows as the middle level
     * rather than failing.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            2 -> ContextCompat.getColor(context, R.color.color_ffbd00)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return getGradientDrawable(context, when (status) {
            2 -> getYellowBackColor()
            1 -> getGreenBackColor()
            0 -> getDarkBlueBackColor()
            else -> getGreenBackColor()
        })
    }

    override fun getDes(context: Context, status: Int): String {
        return when(status) {
            2 -> context.getString(R.string.key_obese)
            1 -> context.getString(R.string.key_standard_weight)
            0 -> context.getString(R.string.key_metrics_low)
            else -> context.getString(R.string.key_standard_weight)
        }
    }

    /**
     * Entries run from status 0 to 2, so index 2 matches what getColor(context, 2) returns;
     * reordering breaks the pairing with getDesList.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colors.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colors.add(ContextCompat.getColor(context, R.color.color_ffbd00))
        return colors
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_standard_weight))
        list.add(context.getString(R.string.key_obese))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_weight)
    }

    /**
     * The first value is the lower bound and the second the upper.
     */
    override fun getRangePair(): Pair<Float, Float> {
        return Pair(5f, 180f)
    }
}
