/*
 * Closed set of food-list outcomes: either a list of CommonFoodAddBean items or a payload-free
 * network error.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.CommonFoodAddBean

sealed class CommonFoodEvent {

    data class FoodListResult(val foodList: List<CommonFoodAddBean>) : CommonFoodEvent()

    object NetWorkError : CommonFoodEvent()

}
