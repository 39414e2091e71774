/*
 * Returns true only when deviceType equals the DeviceTypeColorWifiScale tag.
 */
package com.tormenix.common.functions

import com.tormenix.module_ble.DeviceConstant

fun isColorWifiScale(deviceType: String?): Boolean {
    return deviceType == DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag
}
