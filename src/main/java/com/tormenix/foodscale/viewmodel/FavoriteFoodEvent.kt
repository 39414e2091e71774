/*
 * Sealed event hierarchy, so a `when` over these events can be exhaustive; cases carry toast text,
 * a food list, food id lists or select-all state.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.FavoriteFoodAddBean

sealed class FavoriteFoodEvent  {
    data class ShowToast(val msg:String):FavoriteFoodEvent()
    /**
     * Object cases carry no data, so each use refers to the same single instance.
     */
    object ExitDeleteModel:FavoriteFoodEvent()

    data class FoodListResult(val foodList: List<FavoriteFoodAddBean>,):FavoriteFoodEvent()

    object NetWorkError:FavoriteFoodEvent()
    object CancelCollectFailed:FavoriteFoodEvent()
    data class CancelCollectFoodSuccess(val foodIdList: List<String>):FavoriteFoodEvent()
    data class SelectStatusChange(val isSelectAll: Boolean):FavoriteFoodEvent()
}
