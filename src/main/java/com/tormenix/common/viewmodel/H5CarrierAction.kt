/*
 * Actions for loading a URL, updating progress or title, or flagging an error.
 */
package com.tormenix.common.viewmodel

sealed class H5CarrierAction {
    data class ReceiveLoadUrl(val url:String):H5CarrierAction()
    data class ChangeProgress(val progress:Int):H5CarrierAction()
    data class ChangeTitle(val title:String):H5CarrierAction()
    object ChangeErrorState:H5CarrierAction()
}
