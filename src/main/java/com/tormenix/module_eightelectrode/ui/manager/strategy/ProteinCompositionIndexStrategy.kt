/*
 * Maps a reading status of 0, 1 or 2 to a display colour, a gradient background and a label string
 * for the protein percentage value, and also gives the value range and help text. getColor and
 * getDes each pick one entry by status, while getColorList and getDesList return all three in
 * status order, so list index i matches status i. Any status outside 0 to 2 falls back to the
 * status 1 colour, background and label.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class ProteinCompositionIndexStrategy : ICompositionIndexStrategy {
    /**
     * The range runs from 0 (first) to 100 (second), and a new Pair is built on every call.
     */
    override fun getRangePair(): Pair<Float, Float> = Pair(0f, 100f)

    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.color_00b3f6)
            1 -> ContextCompat.getColor(context, R.color.color_17d00c)
            2 -> ContextCompat.getColor(context, R.color.color_00a45a)
            else -> ContextCompat.getColor(context, R.color.color_17d00c)
        }
    }

    /**
     * Only status 0 gets its own background, because statuses 1 and 2 share the green one even
     * though getColor gives them different colours.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {

        return getGradientDrawable(
                context, when (status) {
            0 -> getDarkBlueBackColor()
            1, 2 -> getGreenBackColor()
            else -> getGreenBackColor()
        }
        )
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> context.getString(R.string.key_metrics_low)
            1 -> context.getString(R.string.key_standard_weight)
            2 -> context.getString(R.string.key_metrics_excellent)
            else -> context.getString(R.string.key_standard_weight)
        }
    }

    /**
     * Keep this order in step with the status branches of getColor, or list index i will stop
     * matching status i.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colorList = ArrayList<Int>()
        colorList.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colorList.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colorList.add(ContextCompat.getColor(context, R.color.color_00a45a))
        return colorList
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val desList = ArrayList<String>()
        desList.add(context.getString(R.string.key_metrics_low))
        desList.add(context.getString(R.string.key_standard_weight))
        desList.add(context.getString(R.string.key_metrics_excellent))
        return desList
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_protein_percentage)
    }
}
