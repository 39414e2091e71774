/*
 * Turns a visceral-fat status into description text, a color and a rounded badge through the
 * VisceralFat indicator of the shared strategy. The drawable passes all three of its arguments on
 * to getVisFatColor, so the badge and the returned color stay in step.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class VisFatManager {
    companion object {
        fun getVisFatDes(status: Int, context: Context, method: Int): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.VisceralFat).getDes(context, status)
        }

        fun getVisFatDrawable(status: Int, context: Context, method: Int): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // The radius is 4dp converted to a whole number of pixels, which is 4px at density 1.0
            // and 12px at density 3.0.
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            gradientDrawable.setColor(getVisFatColor(status, context, method))
            return gradientDrawable
        }

        fun getVisFatColor(status: Int, context: Context, method: Int): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.VisceralFat).getColor(context, status)
        }

    }
}
