/*
 * Supplies the BMI indicator's styling: text color, gradient background, status label, legend
 * lists, explanation text and value range, each keyed by a status code of 0, 1 or 2. Callers pass
 * the same status to getColor, getDrawable and getDes. getColorList and getDesList keep that
 * order, so position i in either list matches status i. Any unknown status falls back to the
 * status 1 color, background and label.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * BMI
 */
class BmiCompositionIndexStrategy : ICompositionIndexStrategy {
    override fun getColor(context: Context, status: Int): Int {
        return when (status) {
            0 -> {
                ContextCompat.getColor(context, R.color.color_00b3f6)
            }

            1 -> {
                ContextCompat.getColor(context, R.color.color_17d00c)
            }

            2 -> {
                ContextCompat.getColor(context, R.color.color_ffbd00)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_17d00c)
            }
        }
    }

    /**
     * Only the back color id is chosen here; the drawable itself comes from getGradientDrawable
     * with that id.
     */
    override fun getDrawable(context: Context, status: Int): Drawable? {
        val colorId = when (status) {
            0 -> {
                getDarkBlueBackColor()
            }

            1 -> {
                getGreenBackColor()
            }

            2 -> {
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
            0 -> {
                context.getString(R.string.key_metrics_low)
            }

            1 -> {
                // Status 1 reuses the key_standard_weight string, which the body age and body fat
                // indicators also use for their normal state.
                context.getString(R.string.key_standard_weight)
            }

            2 -> {
                context.getString(R.string.key_metrics_high)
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
        // Order must match the status codes above, because index i here stands for status i.
        return arrayListOf(
            ContextCompat.getColor(context, R.color.color_00b3f6),
            ContextCompat.getColor(context, R.color.color_17d00c),
            ContextCompat.getColor(context, R.color.color_ffbd00)
        )
    }

    /**
     * 获取描述列表
     */
    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf(
            context.getString(R.string.key_metrics_low),
            context.getString(R.string.key_standard_weight),
            context.getString(R.string.key_metrics_high)
        )
    }

    /**
     * 获取about描述
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bmi)
    }

    /**
     * 获取范围
     */
    override fun getRangePair(): Pair<Float, Float> {
        // The range is fixed at 0 to 100 regardless of the reading.
        return Pair(0f, 100f)
    }
}
