/*
 * Gives the description, the color and a rounded badge for a status using the MuscleMass
 * indicator, the same one MuscleManager queries, so both managers return identical text and colors
 * for the same status.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

class SinewManager {
    companion object {

        /**
         * These members live in the companion object. Kotlin callers use
         * SinewManager.getSinewDes(...) without an instance, and Java callers go through
         * SinewManager.Companion.
         */
        fun getSinewDes(status: Int, context: Context): String {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.MuscleMass).getDes(context, status)
        }

        fun getSinewDrawable(status: Int, context: Context): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(4f).toFloat()
            gradientDrawable.setColor(getSinewColor(status, context))
            return gradientDrawable
        }

        fun getSinewColor(status: Int, context: Context): Int {
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.MuscleMass).getColor(context, status)
        }
    }
}
