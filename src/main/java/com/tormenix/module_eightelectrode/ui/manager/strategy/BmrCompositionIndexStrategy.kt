/*
 * Styles the BMR indicator with one fixed text color and no status label or legend entries, so
 * only the background changes with status code 0, 1 or 2.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R

/**
 * BMR
 */
class BmrCompositionIndexStrategy : ICompositionIndexStrategy {
    override fun getColor(context: Context, status: Int): Int {
        return ContextCompat.getColor(context, R.color.color_333333)
    }

    override fun getDrawable(context: Context, status: Int): Drawable? {
        // Unlike BMI, status 2 uses getPinkBackColor; unknown statuses fall back to the status 1
        // background.
        val colorId = when (status) {
            0 -> {
                getDarkBlueBackColor()
            }

            1 -> {
                getGreenBackColor()
            }

            2 -> {
                getPinkBackColor()
            }
            else -> {
                getGreenBackColor()
            }
        }
        return getGradientDrawable(context, colorId)
    }

    override fun getDes(context: Context, status: Int): String {
        return ""
    }

    /**
     * 获取颜色列表
     */
    override fun getColorList(context: Context): ArrayList<Int> {
        // Both lists are empty, so any code indexing them by status must first check their size.
        return arrayListOf()
    }

    /**
     * 获取描述列表
     */
    override fun getDesList(context: Context): ArrayList<String> {
        return arrayListOf()
    }

    /**
     * 获取about描述
     */
    override fun getAboutDes(context: Context): String {
        return context.getString(R.string.key_whats_bmr)
    }

    /**
     * 获取范围
     */
    override fun getRangePair(): Pair<Float, Float> {
        // The upper bound of 9999 is far wider than the 0 to 100 of the other indicators here.
        return Pair(0f, 9999f)
    }
}
