/*
 * Defines a closed set of events for the add-food screen: singleton objects carry no data, and
 * data classes carry the values a handler needs, so a when over AddFoodEvent can cover every case
 * without an else branch.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.FoodClassifySelect
import com.tormenix.foodscale.entity.FoodMealBeanMultiItem
import com.tormenix.foodscale.entity.FoodWeightParamsBean

sealed class AddFoodEvent {

    /**
     * autoSetDevUnit and foodImage have defaults, so callers may omit them, while the other seven
     * fields must always be supplied.
     */
    data class RouteToFoodDetailPage(
        val thirdFoodId: String,
        val foodSearchVersion: Int,
        val countryCode: String,
        val name: String,
        val unit: Int,
        val unitCal: Double,
        val amount: Double,
        val autoSetDevUnit: Boolean = false,
        val foodImage: String? = null,
    ) : AddFoodEvent()

    /**
     * Each object event is a single shared instance, so two emissions of it cannot be told apart.
     */
    object RouteToCustomerFoodAdd : AddFoodEvent()

    object HideKeyboard : AddFoodEvent()

    object EmptySearchKW : AddFoodEvent()

    object ExitDeleteModel : AddFoodEvent()


    object EnterDeleteModel : AddFoodEvent()

    object ChangeHomeIntakeCard : AddFoodEvent()

    /**
     * Because this is a data class, two ChangeKeyWord events with the same text and flag compare
     * equal, which matters to any consumer that drops repeated values.
     */
    data class ChangeKeyWord(val keyWord: String, val isSearchAction: Boolean) : AddFoodEvent()

    data class ChangeSearchResultFragment(val type: Int, val keyWord: String) : AddFoodEvent()

    data class ShowFoodAddDialog(val foodWeightParamsBean: FoodWeightParamsBean)  : AddFoodEvent()

    data class ChangeSearchClassifySelect(val page: Int) : AddFoodEvent()

    data class ChangeViewPagerSelect(val page: Int) : AddFoodEvent()

    data class FoodPlateIsFull(val maxSize: Int) : AddFoodEvent()

    data class MealFoodChange(val foodMealList: List<FoodMealBeanMultiItem>) : AddFoodEvent()

    data class FoodClassifyList(val foodClassifyList: List<FoodClassifySelect>) : AddFoodEvent()

    data class StartFoodAddAnimation(val startX: Int, val startY: Int) : AddFoodEvent()

    object FinishAdd : AddFoodEvent()


    object ShowLoading : AddFoodEvent()

    object HideLoading : AddFoodEvent()

    object OnAutoChangeTab: AddFoodEvent()

    object NetWorkError: AddFoodEvent()

    object PartDataAddFailed: AddFoodEvent()

}
