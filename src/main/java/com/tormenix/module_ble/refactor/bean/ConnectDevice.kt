/*
 * One connected device's mac, type, untyped device object and scale type.
 */
package com.tormenix.module_ble.refactor.bean

data class ConnectDevice(
    var mac: String,
    var deviceType: String,
    val deviceObject: Any,
    var scaleType: ScaleTypeEnum,
)
