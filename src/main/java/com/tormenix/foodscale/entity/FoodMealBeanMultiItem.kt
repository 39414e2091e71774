/*
 * Open base for rows in a multi-type adapter that groups items by meal type.
 */
package com.tormenix.foodscale.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The adapter reads itemType to choose which row layout to use.
 */
open class FoodMealBeanMultiItem(
    override val itemType: Int,
    open var mealType: Int
) : MultiItemEntity
