/*
 * Row kinds for FoodMealAdapter; each type value selects one registered layout.
 */
package com.tormenix.foodscale.adapter

enum class FoodScaleListType(val type:Int) {
    LIST_TYPE_MEAL(0),
    LIST_TYPE_FOOD(1),
    LIST_TYPE_LINE(2)
}
