package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodDetailListBean

/**
 * One-off signals from the edit-meal screen's logic to its UI. Being sealed, every subclass lives
 * in this file, so a `when` over it can be exhaustive, and a new event fails to compile in such
 * handlers until it is covered.
 */
sealed class EditMealRecordEvent {

    object ShowLoading : EditMealRecordEvent()

    object HideLoading : EditMealRecordEvent()

    data class ShowToast(val msg: String) : EditMealRecordEvent()

    object NetWorkError : EditMealRecordEvent()


    // after edit the meal record, not change meal
    data class EditRecordSuccess(val mealType: Int) : EditMealRecordEvent()

    // add a customer food record
    object AddCustomerFoodRecodeSuccess : EditMealRecordEvent()


    // edit failed(not changed meal record)
    object EditFailed : EditMealRecordEvent()


    // get meal list to select when change meal
    data class MealListResult(val mealList: List<AddFoodMealSelect>) : EditMealRecordEvent()

    // delete meal
    data class FoodDeleted(val delFlag: Boolean) : EditMealRecordEvent()

    // food detail list (nutrition)
    data class FoodDetailResult(val list: List<FoodDetailListBean>) : EditMealRecordEvent()

    // update the food name, energy, amount, unit and image
    data class UpdateFoodDetail(
        val foodName: String?,
        val energy: Double? = null,
        val foodAmount: Double? = null,
        val foodUnit: String?,
        val image: String?,
        val autoSetInput: Boolean = false,
    ) : EditMealRecordEvent()


    // there is new image to load, replace the old one
    data class LoadFoodImage(val url: String?) : EditMealRecordEvent()

    // this food has been added to favorite
    data class CollectFoodSuccess(val foodId: String) : EditMealRecordEvent()


    // this food has been removed from favorite
    data class CancelCollectFoodSuccess(val foodId: String) : EditMealRecordEvent()

    // adding to favorite failed
    object CollectFoodFailed : EditMealRecordEvent()



    /**
     * Removing from favorite failed. Unlike the two success events, neither failure carries the
     * food id.
     */
    object CancelCollectFoodFailed : EditMealRecordEvent()

}
