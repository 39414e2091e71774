/*
 * State reducer that flattens a two-level map of devices into one Device list, which it stores as
 * devices.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.daoEntity.Device

internal class CardDeviceViewModelReceiveDevice11(
    private val devices: LinkedHashMap<String, LinkedHashMap<String, Device>>
) : (CardDeviceState) -> CardDeviceState {
    override fun invoke(it: CardDeviceState): CardDeviceState {
        val list = mutableListOf<Device>()
        // Devices keep LinkedHashMap insertion order, outer entries first and then inner entries,
        // and the keys are dropped.
        devices.values.forEach { map -> list.addAll(map.values) }
        return it.copy(devices = list)
    }
}
