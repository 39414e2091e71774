/*
 * Holds one meal option's three icons, type, name and selection state.
 */
package com.tormenix.foodscale.entity

data class AddFoodMealSelect(
    var mealSelectIcon: Int? = 0,
    var mealNormalIcon: Int? = 0,
    var unableIcon: Int? = 0,
    var mealType: Int = 0,
    var mealName: String = "",
    var isSelect: Boolean = false
)
