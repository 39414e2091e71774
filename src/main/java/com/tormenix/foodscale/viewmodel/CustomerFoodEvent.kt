/*
 * Sealed hierarchy of customer food events, so a when over CustomerFoodEvent can be exhaustive;
 * cases without data are singleton objects.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.CustomerFoodAddBean

sealed class CustomerFoodEvent {

    data class FoodListResult(val customerFoodList : MutableList<CustomerFoodAddBean>) : CustomerFoodEvent()
    data class ShowToast(val msg : String) : CustomerFoodEvent()
    object NetWorkError : CustomerFoodEvent()
    object ExitDeleteModel : CustomerFoodEvent()
    data class SelectStatusChange(val isSelectAll : Boolean) : CustomerFoodEvent()
    /**
     * Carries the string ids of the foods whose deletion succeeded.
     */
    data class DeleteCustomFoodSuccess(val foodIdList : MutableList<String>) : CustomerFoodEvent()
    object DeleteCustomFoodFailed : CustomerFoodEvent()
}
