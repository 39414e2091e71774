/*
 * Describes one nutrient target row whose count text data binding can watch.
 */
package com.tormenix.foodscale.entity

import androidx.databinding.ObservableField

/**
 * The four overridden values also go to MicroelementBean's constructor. Setting
 * microelementCount's value notifies bound views.
 */
data class FoodScaleTargetItemBean(
    override var microelementName: String = "",
    override var unitName: String = "",
    override var unitTag: Int = 0,
    override var paramsName: String = "",
    var microelementCount: ObservableField<String> = ObservableField(""),
    var itemType: Int = 0,
) : MicroelementBean(microelementName, unitName, unitTag, paramsName)
