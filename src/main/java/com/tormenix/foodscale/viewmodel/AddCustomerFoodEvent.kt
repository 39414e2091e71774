/*
 * Defines a closed set of events that a consumer can handle with an exhaustive when expression.
 * Payload-free cases are singleton objects, so every emission of one is the same instance, while
 * data-class cases carry values and compare by content.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.CustomerFoodListBean

sealed class AddCustomerFoodEvent {

    data class GotCustomerMicroelementListResult(val list: List<CustomerFoodListBean>) : AddCustomerFoodEvent()

    /**
     * Carries both a Double weight and an Int unit code together, so a handler receives them as
     * one value.
     */
    data class ShowServiceSizeDialog(
        val weight: Double,
        val foodUnit: Int,
    ) : AddCustomerFoodEvent()

    object ShowWeightErrorDialog : AddCustomerFoodEvent()

    object HideKeyboard : AddCustomerFoodEvent()

    object EditCustomerFoodFailed : AddCustomerFoodEvent()

    object EditCustomerFoodSuccess : AddCustomerFoodEvent()

    data class CheckHasChange(val hasChange: Boolean) : AddCustomerFoodEvent()

    object NetWorkError : AddCustomerFoodEvent()

    data class ShowToast(val msg: String) : AddCustomerFoodEvent()

    object AddCustomerFoodSuccess : AddCustomerFoodEvent()

    object AddCustomerFoodNameRepeat : AddCustomerFoodEvent()
    object AddCustomerFoodFailed : AddCustomerFoodEvent()

    object DeleteCustomFoodFailed : AddCustomerFoodEvent()
    data class DeleteCustomFoodSuccess(val foodId: String) : AddCustomerFoodEvent()

    /**
     * A null url is allowed, so handlers must cope with a missing picture.
     */
    data class ShowFoodPic(val url: String?) :AddCustomerFoodEvent()

    data class UploadPicSuccess(val path: String) : AddCustomerFoodEvent()

    object RequireFieldCannotBeBlank : AddCustomerFoodEvent()

    /**
     * The cause defaults to null, so a failure can be raised without an exception.
     */
    data class UploadPicFail(val e: Throwable? = null) : AddCustomerFoodEvent()

    data class ExpandStateChange(val expandState: Boolean) : AddCustomerFoodEvent()

}
