/*
 * Holds a device id and a hex string, exposed through two getters.
 */
package com.tormenix.module_ble.eye.dp

class EyesDpCmd {
    private val deviceId: String = ""

    private val hex: String = ""


    fun getDeviceId(): String {
        return deviceId
    }

    fun getHex(): String {
        return hex
    }
}
