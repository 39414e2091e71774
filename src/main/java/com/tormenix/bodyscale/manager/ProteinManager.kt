/*
 * Protein follows the same pattern: the description, the color and the badge drawable all come
 * from the Protein indicator of the shared strategy. That indicator is looked up again on every
 * call rather than cached.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class ProteinManager {
    companion object {

        fun getProteinDes(status: Int, context: Context): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Protein).getDes(context, status)
        }

        /**
         * A fresh GradientDrawable is built on every call, so a caller can tint or resize its
         * badge without changing badges held by other views.
         */
        fun getProteinDrawable(status: Int, context: Context): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            gradientDrawable.setColor(getProteinColor(status, context))
            return gradientDrawable
        }

        fun getProteinColor(status: Int, context: Context): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Protein).getColor(context, status)
        }
    }
}
