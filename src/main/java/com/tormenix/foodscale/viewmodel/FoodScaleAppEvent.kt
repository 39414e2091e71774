/*
 * Sealed events carrying either a BLE scan state or a weight reading with its unit and over-weight
 * flag.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.module_ble.entiy.BleState

sealed class FoodScaleAppEvent {

    data class SendBleScanState(val bleState: BleState) : FoodScaleAppEvent()

    data class ChangeStatus(val originWeight: Int, val unit: Int, val overWeight: Boolean) : FoodScaleAppEvent()
}
