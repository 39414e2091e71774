/*
 * Closed set of requests sent to the main view model. Data classes carry parameters, while objects
 * carry none.
 */
package com.tormenix.common.viewmodel

import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class MainAction {
    /**
     * ignoreNewGuide defaults to false, and the device may be null.
     */
    data class CheckPanelAction(
        val device: TormenixBleDevice?,
        val ignoreNewGuide: Boolean = false
    )  : MainAction()
    object GetSyncTokeTime : MainAction()
    object GetCommunityMsgCount : MainAction()
    object GetMessageCount : MainAction()
    object RefreshChannelPriority : MainAction()
    /**
     * Only path is required, because skipWay and device default to null.
     */
    data class JumpNativePage (
        val path: String,
        val skipWay: Int? = null,
        val device: String? = null
    ) : MainAction()
    data class ReconnectDevice(
        val needConnectDevice: TormenixBleDevice?
    ) : MainAction()
}
