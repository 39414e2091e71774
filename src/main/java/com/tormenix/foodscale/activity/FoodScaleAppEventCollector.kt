/*
 * Collects app-level events and acts only on SendBleScanState, passing its BLE state to the
 * activity's Bluetooth permission helper; all other events are ignored.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import kotlinx.coroutines.flow.FlowCollector

class FoodScaleAppEventCollector(private val activity: FoodScaleHomeActivity) :
    FlowCollector<FoodScaleAppEvent> {
    override suspend fun emit(it: FoodScaleAppEvent) {
        when (it) {
            is FoodScaleAppEvent.SendBleScanState -> {
                activity.bluetoothPermissionFunction.receiveBleState(it.bleState)
            }
            else -> {}
        }
    }
}
