/*
 * Supplies body-water description text, a color and a rounded badge for a status, each taken from
 * the BodyWater indicator of the shared strategy. No state is kept between calls: every call
 * queries the strategy singleton again and builds a new drawable.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class WaterManager {
    companion object {
        fun getWaterDes(status: Int, context: Context, method: Int): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.BodyWater).getDes(context, status)
        }

        fun getWaterDrawable(status: Int, context: Context, method: Int): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            // The fill comes from getWaterColor with the same arguments, so the badge matches any
            // text colored with that method's result.
            gradientDrawable.setColor(getWaterColor(status, context, method))
            return gradientDrawable
        }

        fun getWaterColor(status: Int, context: Context, method: Int): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.BodyWater).getColor(context, status)
        }
    }
}
