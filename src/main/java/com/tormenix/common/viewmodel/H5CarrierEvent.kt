/*
 * Defines the one-off screen events a web page host view model emits: toast, loading show/hide,
 * empty page.
 */
package com.tormenix.common.viewmodel

sealed class H5CarrierEvent {
    //显示toast
    data class ShowToast(val msg: String) : H5CarrierEvent()

    //显示loading
    data class ShowLoading(val msg: String? = null) : H5CarrierEvent()

    //隐藏loading
    object HideLoading : H5CarrierEvent()

    object LoadEmptyPage : H5CarrierEvent()
}
