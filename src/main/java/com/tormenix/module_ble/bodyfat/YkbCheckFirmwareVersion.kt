/*
 * Carries a QNBleDevice together with an integer version code, immutably.
 */
package com.tormenix.module_ble.bodyfat

import com.qn.device.out.QNBleDevice

data class YkbCheckFirmwareVersion(
    val qnBleDevice: QNBleDevice,
    val versionCode: Int
)
