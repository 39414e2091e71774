/*
 * Pairs a VariousType and its colour-source position with a click action, and resolves the colour
 * used to draw that indicator.
 */
package com.tormenix.common.refactor.bean

import android.content.Context

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.enums.VariousTypeI
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy

data class ComparedData(
    override val variousType: VariousType,

    /**
     * 颜色源值
     */
    val statePosition: Int,

    val action: () -> Unit,
) : VariousTypeI {
    /**
     * Returns a resolved colour int from resources, not a resource id.
     */
    fun getHealthIndexColor(context: Context): Int {
        return when (variousType) {
            VariousType.FatFreeWeight -> ContextCompat.getColor(context, R.color.color_17d00c)
            // These four types share one fixed colour; every type not listed goes to its
            // HealthIndicatorStrategy, which maps statePosition to a colour.
            VariousType.HeadCircumference, VariousType.Height, VariousType.Sort, VariousType.Figure -> ContextCompat.getColor(
                context, R.color.color_333333
            )

            else -> HealthIndicatorStrategy.mInstance.getIndicatorStrategy(variousType)
                .getColor(context, statePosition)
        }
    }
}
