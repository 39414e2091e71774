/*
 * Styles the body age indicator with only two states, 0 for below average and 1 for above average.
 * The two-entry lists from getColorList and getDesList follow that order. Every other status,
 * including 2, gets the status 0 color, background and label.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * 身体年龄
 */
class BodyAgeCompositionIndexStrategy : ICompositionIndexStrategy {
    /**
     * Status 0 uses the same color as status 1 in BMI and body fat, so a below-average body age
     * reads as the normal state.
     */
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> {//低于平均
                ContextCompat.getColor(context, R.color.color_17d00c)
            }

            1 -> {//高于平均
                ContextCompat.getColor(context, R.color.color_ffbd00)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    override fun getDrawable(context: Context, status: Int): Drawable? {
        val colorId = when (status) {
            0 -> {//低于平均
                getGreenBackColor()
            }

            1 -> {//高于平均
                getYellowBackColor()
            }

            else -> {
                getGreenBackColor()
            }
        }
        return getGradientDrawable(context, colorId)
    }

    override fun getDes(context: Context, status: Int): String {
        return when (status) {
            0 -> {//低于平均
                // The below-average state reuses the key_standard_weight string, so a lower body
                // age is labeled as standard.
                context.getString(R.string.key_standard_weight)
            }

            1 -> {//高于平均
                context.getString(R.string.key_above_average)
            }

            else -> {
                context.getString(R.string.key_standard_weight)
            }
        }
    }

    /**
     * 获取颜色列表
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        // Two colors here against three for BMI, so code indexing this list by status must stay
        // below 2.
        return arrayListOf(
            ContextCompat.getColor(context, R.color.color_17d00c),
            ContextCompat.getColor(context, R.color.color_ffbd00)
        )
    }

    /**
     * 获取描述列表
     */
    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf(
            context.getString(R.string.key_standard_weight),
            context.getString(R.string.key_above_average)
        )
    }

    /**
     * 获取about描述
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_metabolic_age)
    }


    /**
     * 获取范围
     */
    override fun getRangePair(): Pair<Float, Float> {
        // Same 0 to 100 range as BMI and body fat.
        return Pair(0f, 100f)
    }
}
