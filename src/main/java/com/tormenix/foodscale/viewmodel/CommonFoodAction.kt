/*
 * Closed set of food-list inputs; only meal selection carries data, as an Int meal type.
 */
package com.tormenix.foodscale.viewmodel

sealed class CommonFoodAction {

    data class ChangeSelectMeal(val mealType: Int) : CommonFoodAction()

    object GotFoodList : CommonFoodAction()

    object RefreshList : CommonFoodAction()

}
