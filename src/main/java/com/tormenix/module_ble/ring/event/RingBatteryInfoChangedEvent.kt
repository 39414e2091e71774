/*
 * Event carrying an updated RingBatteryInfo, which is never null.
 */
package com.tormenix.module_ble.ring.event

import com.tormenix.module_ble.ring.bean.RingBatteryInfo

data class RingBatteryInfoChangedEvent(
    val data: RingBatteryInfo,
)
