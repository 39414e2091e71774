/*
 * Maps a muscle-mass status code to description text, a color and a colored rounded badge by
 * asking the shared health-indicator strategy for its MuscleMass indicator. The badge path goes
 * through getMuscleColor, so a change in the strategy's color for a status shows up in both the
 * color and the drawable.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class MuscleManager {
    companion object {

        fun getMuscleFatDes(status: Int, context: Context): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.MuscleMass).getDes(context, status)
        }

        fun getMuscleDrawable(status: Int, context: Context): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // The 4dp radius is converted to whole pixels for the current screen, so on a
            // density-2.0 display it becomes 8px.
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            gradientDrawable.setColor(getMuscleColor(status, context))
            return gradientDrawable
        }

        fun getMuscleColor(status: Int, context: Context): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.MuscleMass).getColor(context, status)
        }
    }
}
