package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class SubFatCompositionIndexStrategy : ICompositionIndexStrategy {

    /**
     * The bounds are 0 and 100, the same as the protein strategies and unlike the 1 to 200 range
     * of the skeletal muscle ones.
     */
    override fun getRangePair(): Pair<Float, Float> = Pair(0f, 100f)

    /**
     * The status 2 resource here must stay the same as the third getColorList entry, or a single
     * reading and the legend will disagree.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            2 -> ContextCompat.getColor(context, R.color.color_f65161)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable {
        return getGradientDrawable(
            context, when (status) {
            0 -> getDarkBlueBackColor()
            1 -> getGreenBackColor()
            // The status 2 background is getYellowBackColor(), while getColor uses a separate colour
            // resource for that status.
            2 -> getYellowBackColor()
            else -> getGreenBackColor()
        }
        )
    }

    /**
     * For example, a status of 2 gives the above-average label, and 4 gives the standard-weight
     * label through the else branch.
     */
    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_standard_weight)
            2 -> context.getString(R.string.key_above_average)
            else -> context.getString(R.string.key_standard_weight)
        }
    }

    /**
     * Each entry is resolved through ContextCompat with the caller's context, so the values follow
     * that context's resources.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colorList = ArrayList<Int>()
        colorList.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colorList.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colorList.add(ContextCompat.getColor(context, R.color.color_f65161))
        return colorList
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val desList = ArrayList<String>()
        desList.add(context.getString(R.string.key_metrics_low))
        desList.add(context.getString(R.string.key_standard_weight))
        desList.add(context.getString(R.string.key_above_average))
        return desList
    }

    /**
     * This is the only per-value text that does not depend on status.
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_subcutaneous_fat)
    }
}
