/*
 * Provides the display rules for the bone-ratio index with the same status mapping as the
 * bone-mass strategy: codes 0, 1 and 2 select the colour, label and background, and unknown codes
 * behave as 1. The only difference is getAboutDes, which reads key_whats_bone_percentage.
 * getColorList and getDesList each return three entries, index-aligned with getColor and getDes.
 * Every value is resolved on each call, with nothing cached.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * 骨骼数值占比
 */
class BoneRatioCompositionIndexStrategy : ICompositionIndexStrategy {
    /**
     * Status 0 returns color_00b3f6, status 2 returns color_00a45a, and status 1 or any unknown
     * code returns color_17d00c.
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
                ContextCompat.getColor(context, R.color.color_00a45a)
            }
            else ->{
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    /**
     * The drawable is whatever getGradientDrawable builds from the chosen helper; status 2 and
     * unknown codes both land on getGreenBackColor.
     */
    override fun getDrawable(context: Context, status: Int): Drawable {
        val bgColor = when (status) {
            0 ->{
                getDarkBlueBackColor()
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
            2 -> context.getString(R.string.key_metrics_excellent)
            else -> context.getString(R.string.key_standard_weight)

        }
    }

    override fun getColorList(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>();
        list.add(ContextCompat.getColor(context, R.color.color_00b3f6))
        list.add(ContextCompat.getColor(context, R.color.color_17d00c))
        list.add(ContextCompat.getColor(context, R.color.color_00a45a))
        return list
    }

    override fun getDesList(context: Context): ArrayList<String> {
        val list = ArrayList<String>();
        list.add(context.getString(R.string.key_metrics_low))
        list.add(context.getString(R.string.key_standard_weight))
        list.add(context.getString(R.string.key_metrics_excellent))
        return list
    }

    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bone_percentage)
    }

    /**
     * Returns the same 0 to 100 bounds on every call.
     */
    override fun getRangePair(): Pair<Float, Float> {
        return Pair(0f, 100f)
    }
}
