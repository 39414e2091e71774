package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

class ProteinMassCompositionIndexStrategy : ICompositionIndexStrategy  {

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
     * A status of 2 still yields the green background, so the background alone does not tell
     * statuses 1 and 2 apart.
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
     * A new list is created on every call, so a caller can change it without affecting later
     * calls.
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        val colorList = ArrayList<Int>()
        colorList.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        colorList.add(ContextCompat.getColor(context, R.color.color_17d00c))
        colorList.add(ContextCompat.getColor(context, R.color.color_00a45a))
        return colorList
    }

    /**
     * The labels are in the same order as the colours above, so position 2 pairs the third colour
     * with the excellent label.
     */
    override fun getDesList(context: Context): ArrayList<String> {
        val desList = ArrayList<String>()
        desList.add(context.getString(R.string.key_metrics_low))
        desList.add(context.getString(R.string.key_standard_weight))
        desList.add(context.getString(R.string.key_metrics_excellent))
        return desList
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_protein)
    }
}
