/*
 * Declares the closed set of event values for a food detail screen: cases without data are
 * singleton objects and cases with data are data classes, so a `when` over FoodDetailEvent can
 * cover every case without an else branch.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.FoodDetailBean
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodDetailListBean
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.entity.NotifyServerData

sealed class FoodDetailEvent {
    /**
     * Each object case is a single shared instance, so repeated emissions are the same object and
     * always compare equal.
     */
    object NetWorkError : FoodDetailEvent()
    object ShowLoading : FoodDetailEvent()
    object HideLoading : FoodDetailEvent()

    object CollectFoodFailed : FoodDetailEvent()
    object AddCustomerFoodRecodeSuccess : FoodDetailEvent()
    object CancelCollectFoodFailed : FoodDetailEvent()

    /**
     * Data class cases compare by value, so two events with the same foodId are equal.
     */
    data class CollectFoodSuccess(val foodId: String) : FoodDetailEvent()
    data class CancelCollectFoodSuccess(val foodId: String) : FoodDetailEvent()
    data class ShowToast(val msg: String) : FoodDetailEvent()
    data class FoodDeleted(val delFlag: Boolean) : FoodDetailEvent()

    data class LoadFoodImage(val url: String?) : FoodDetailEvent()
    data class FoodDetailResult(val list: List<FoodDetailListBean>) : FoodDetailEvent()

    data class RouteToEditPage(
        val foodId: String,
        val foodSearchVersion: Int?,
        val countryCode: String?,
        val detailBean: FoodDetailBean?
    ) : FoodDetailEvent()

    /**
     * Only energy, foodAmount and autoSetInput have defaults; foodName, foodUnit and image must be
     * passed, even if null.
     */
    data class UpdateFoodDetail(
        val foodName: String?,
        val energy: Double? = null,
        val foodAmount: Double? = null,
        val foodUnit: String?,
        val image: String?,
        val autoSetInput: Boolean = false,
    ) : FoodDetailEvent()

    data class AddToMealPlate(
        val foodMealBean: FoodMealBean,
        val pageType: NatureScaleDetailPageType,
    ) : FoodDetailEvent()

    data class MealListResult(val mealList: List<AddFoodMealSelect>): FoodDetailEvent()

    data class NotifyRefreshFinish(val notifyData: NotifyServerData): FoodDetailEvent()
}
