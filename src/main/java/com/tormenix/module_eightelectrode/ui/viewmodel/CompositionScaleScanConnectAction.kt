/*
 * Lists the requests the scale scan-and-connect screen sends to its view model, including a
 * nullable BLE state and stepping to the next device.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class CompositionScaleScanConnectAction{
    data class UpdateActionState(val state:Boolean):CompositionScaleScanConnectAction()
    data class ConnectStateChanged(val bleState:Int?):CompositionScaleScanConnectAction()
    object ClearOtherDevice:CompositionScaleScanConnectAction()
    object UnSubscribeScan:CompositionScaleScanConnectAction()
    object ConnectNextDevice:CompositionScaleScanConnectAction()
}
