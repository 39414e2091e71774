/*
 * Holds one composition-scale indicator row for a multi-item list, where itemType picks the row
 * layout, along with optional measurement data, two balance beans, an expand flag and a weight.
 * Color, description, range and show-description queries look up the strategy for type through
 * CompositionHealthIndicatorStrategy.mInstance on every call, so their results follow type rather
 * than stored state.
 */
package com.tormenix.module_eightelectrode.entity

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy

data class CompositionScaleIndexBean(
    override val itemType: Int,
    val type: CompositionScaleVariousType,
    var data: CompositionScaleIndexData? = null,
    var bodyFatBalance: CompositionScaleBodyBean? = null,
    var muscleBalance: CompositionScaleBodyBean? = null,
    var expand: Boolean = false,
    var weight: Float? = null,
) : MultiItemEntity {


    fun getColorList(context: Context): List<Int> {
        return CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getColorList(context)

    }

    fun getDesList(context: Context): List<String> {
        return CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getDesList(context)
    }

    fun getDescribe(context: Context): String {
        return CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getAboutDes(context)
    }

    fun getIndexColor(context: Context): Int {
        // When data is null there is no state position, so the color falls back to the
        // color_333333 resource; otherwise statePosition picks the strategy's color.
        val statePosition = data?.statePosition ?: return ContextCompat.getColor(context,R.color.color_333333)
        return CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type)
            .getColor(context,statePosition)
    }

    /**
     * This and showDes are getters declared in the body, so they are recomputed on each read and
     * are left out of equals and copy.
     */
    val rangePair: Pair<Float, Float>
        get() = CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getRangePair()

    val showDes: Boolean
        get() = CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getShowDesc()

}
