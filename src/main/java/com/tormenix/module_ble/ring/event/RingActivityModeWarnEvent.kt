/*
 * Event carrying one non-null ShowDialogInActivityMode value.
 */
package com.tormenix.module_ble.ring.event

import com.tormenix.module_ble.ring.bean.ShowDialogInActivityMode

data class RingActivityModeWarnEvent(
    val mode: ShowDialogInActivityMode,
)
