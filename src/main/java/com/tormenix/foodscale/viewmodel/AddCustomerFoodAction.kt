/*
 * Sealed set of action types, some carrying payloads and two parameterless singletons, so a `when`
 * over them can be exhaustive.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.CustomerFoodListBean

sealed class AddCustomerFoodAction {
    data class UploadPic(val path : String) : AddCustomerFoodAction()
    data class ChangeFoodServiceSize(val foodUnit : Int, val foodWeight : Double) : AddCustomerFoodAction()
    object ChangeServiceSize : AddCustomerFoodAction()
    object DeleteCustomerFood : AddCustomerFoodAction()
    /**
     * These list-carrying actions hold a MutableList reference, so whoever handles them can change
     * the sender's list in place.
     */
    data class SaveCustomerFood(val data : MutableList<CustomerFoodListBean>) : AddCustomerFoodAction()
    data class ChangeExpandState(val data : MutableList<CustomerFoodListBean>) : AddCustomerFoodAction()
    data class CheckHasChange(val data : MutableList<CustomerFoodListBean>) : AddCustomerFoodAction()
    /**
     * The Bundle may be null, so handlers must cope with a missing one.
     */
    data class GotCustomerNatureElementList(val bundle : Bundle?) : AddCustomerFoodAction()
}
