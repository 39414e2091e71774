/*
 * Looks up bone-mass status presentation through the Bone strategy of HealthIndicatorStrategy. It
 * returns the colour, a rounded rectangle filled with that colour, and description text read
 * through the given context.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class BoneManager {
    companion object {
        fun getBoneColor(status:Int,context: Context, method: Int): Int {
            return  HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Bone).getColor(context,status)
        }

        fun getBoneDrawable(status:Int,context: Context, method: Int): Drawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            shape.setColor(getBoneColor(status, context, method))
            return shape
        }

        /**
         * Reads the description from the same Bone strategy used for the colour, so text and
         * colour stay consistent for a status.
         */
        fun getBoneFatDes(status:Int,context: Context, method: Int): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Bone).getDes(context,status)
        }
    }
}
