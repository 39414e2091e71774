/*
 * Turns a basal-metabolism status into a colour, a badge drawable and description text, delegating
 * each lookup to the BasalMetabolism strategy held by HealthIndicatorStrategy. Nothing is cached:
 * every call fetches the strategy again, and each badge request builds a new GradientDrawable.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class BmrManager {
    companion object {
        fun getBmrColor(status: Int, context: Context): Int {
            return  HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.BasalMetabolism).getColor(context,status)
        }

        fun getBmrDrawable(status: Int, context: Context): Drawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            // Fill comes from getBmrColor, so changing the strategy's colour for a status changes
            // the badge as well.
            shape.setColor(getBmrColor(status,context))
            return shape
        }

        fun getBmrDes(status: Int, context: Context): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.BasalMetabolism).getDes(context,status)
        }
    }
}
