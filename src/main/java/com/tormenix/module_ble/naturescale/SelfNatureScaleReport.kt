/*
 * Carries one raw notification frame and its device for parsing.
 */
package com.tormenix.module_ble.naturescale

import com.tormenix.module_ble.entiy.TormenixBleDevice

data class SelfNatureScaleReport(
    val byteArray: ByteArray?,
    val device: TormenixBleDevice?,
) : NatureScaleReported() {
}
