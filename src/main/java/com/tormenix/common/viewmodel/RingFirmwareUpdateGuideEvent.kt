/*
 * Outputs to the screen: route to firmware update with a MAC, or refresh connection and power
 * state.
 */
package com.tormenix.common.viewmodel

sealed class RingFirmwareUpdateGuideEvent {
    data class RouteFirmwareUpdateFragment(val highMac: String) : RingFirmwareUpdateGuideEvent()
    data class RefreshBleConnectState(val isConnect: Boolean) : RingFirmwareUpdateGuideEvent()
    data class RefreshPowerState(val state: Boolean) : RingFirmwareUpdateGuideEvent()
}
