/*
 * Results the add-custom-activity view model emits to its screen: toast text, success or failure,
 * network error and loading toggles.
 */
package com.tormenix.health.act.viewmodel

sealed class AddCustomActEvent {
    data class ShowToast(val msg: String) : AddCustomActEvent()
    object AddCustomSuccess : AddCustomActEvent()
    object NetWorkError : AddCustomActEvent()
    object ShowLoading : AddCustomActEvent()
    object HideLoading : AddCustomActEvent()
    object AddCustomFailed : AddCustomActEvent()
}
