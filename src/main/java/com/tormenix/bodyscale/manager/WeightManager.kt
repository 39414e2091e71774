/*
 * Maps a weight status to description text, a color and a 4dp-rounded rectangle badge using the
 * Weight indicator of the shared strategy. getWeightDrawable calls getWeightColor, so the strategy
 * is queried once per badge and the fill follows the strategy's color for that status.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class WeightManager {
    companion object {
        fun getWeightDes(status: Int, context: Context, method: Int): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Weight).getDes(context, status)
        }

        fun getWeightDrawable(status: Int, context: Context, method: Int): Drawable {
            // Only the shape, radius and color are set on the GradientDrawable, so it is a flat
            // rectangle whose size comes from the bounds of the view it is drawn in.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            gradientDrawable.setColor(getWeightColor(status, context, method))
            return gradientDrawable
        }

        fun getWeightColor(status: Int, context: Context, method: Int): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Weight).getColor(context, status)
        }
    }
}
