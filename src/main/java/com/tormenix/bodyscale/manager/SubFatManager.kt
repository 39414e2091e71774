/*
 * Turns a subcutaneous-fat status into text, a color and a badge through the SubcutaneousFat
 * indicator of the shared strategy. getSubfatDrawable depends on getSubfatColor, so the badge fill
 * always matches the color returned for that status.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class SubFatManager {
    companion object {

        fun getSubfatDes(status: Int, context: Context): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.SubcutaneousFat).getDes(context, status)
        }

        fun getSubfatDrawable(status: Int, context: Context): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            // The color is set as a solid fill on a rounded rectangle, with no stroke or gradient
            // colors, so the badge is one flat color.
            gradientDrawable.setColor(getSubfatColor(status, context))
            return gradientDrawable
        }

        fun getSubfatColor(status: Int, context: Context): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.SubcutaneousFat).getColor(context, status)
        }

    }
}
