/*
 * Carries a BLE scan state from the scan-and-connect view model to its screen.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_ble.entiy.BleState

sealed class CompositionScaleScanConnectEvent{
    data class SendBleScanState(val bleState:BleState):CompositionScaleScanConnectEvent()
}
