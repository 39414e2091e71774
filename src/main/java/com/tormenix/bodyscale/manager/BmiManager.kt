/*
 * Maps a BMI status code to a display colour, a rounded badge background and a description, by
 * asking HealthIndicatorStrategy for its Bmi strategy on each call. The badge method reuses the
 * colour lookup, so badge fill and text colour agree for the same status.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class BmiManager {
    companion object {
        fun getBmiColor(status:Int,context: Context, method: Int): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Bmi).getColor(context,status)
        }

        fun getBmiDrawable(status:Int,context: Context, method: Int): Drawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // Corner radius is 4 dp converted to pixels, so the badge rounding scales with screen
            // density.
            shape.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            shape.setColor(getBmiColor(status, context, method))
            return shape
        }

        fun getBmiDes(status:Int,context: Context, method: Int): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Bmi).getDes(context,status)
        }
    }
}
