/*
 * Events a data-sync view model sends to its screen: a failed sync request with its message, a
 * successful one, a dialog, and loading visibility.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleDataSyncEvent {
    data class SyncRequestSendFailed(val msg: String) : NatureScaleDataSyncEvent()
    object SyncRequestSendSuccess : NatureScaleDataSyncEvent()
    object ShowFiveTimeDialog : NatureScaleDataSyncEvent()
    object ShowLoading : NatureScaleDataSyncEvent()
    object HideLoading : NatureScaleDataSyncEvent()
}
