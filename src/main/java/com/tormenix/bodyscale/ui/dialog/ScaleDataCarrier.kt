/*
 * Pairs a weight reading with an optional device data tag.
 */
package com.tormenix.bodyscale.ui.dialog

import com.tormenix.module_ble.bodyfat.DeviceDataTag

data class ScaleDataCarrier(
    val weightValue: Float,
    val data: DeviceDataTag?
)
