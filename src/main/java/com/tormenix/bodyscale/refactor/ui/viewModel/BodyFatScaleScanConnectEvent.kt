/*
 * Scan progress and failures reported from the view model to its screen.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module_ble.entiy.BleState

sealed class BodyFatScaleScanConnectEvent {

    data class SendBleScanState(val bleState: BleState) : BodyFatScaleScanConnectEvent()

}
