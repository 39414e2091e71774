/*
 * Receives one device's data, keyed by device id, as a React Native WritableMap.
 */
package com.tormenix.module_ble.manager

import com.facebook.react.bridge.WritableMap

interface OnDeviceDataUpdateLisener {
    fun sendDataToRN(deviceId: String, dataMap: WritableMap)
}
