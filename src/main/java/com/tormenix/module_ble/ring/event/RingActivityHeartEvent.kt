/*
 * Event wrapping a single non-null ActivityHeartBeat value.
 */
package com.tormenix.module_ble.ring.event

import com.tormenix.module_ble.ring.bean.ActivityHeartBeat

data class RingActivityHeartEvent(
    val data: ActivityHeartBeat,
)
