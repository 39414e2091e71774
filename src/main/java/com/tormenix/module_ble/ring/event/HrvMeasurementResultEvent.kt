/*
 * Event reporting whether an HRV measurement succeeded, with optional data (null by default).
 */
package com.tormenix.module_ble.ring.event

import com.tormenix.module_ble.ring.bean.RealTimeHrvData

data class HrvMeasurementResultEvent (
    val success: Boolean,
    val data: RealTimeHrvData? = null
)
