/*
 * Read-only, non-null device record; power is text, 1 meaning on, 0 off.
 */
package com.tormenix.database.api.bean

data class BindingDevice(
    val did: Long,
    val firmwareVersion: String,
    val deviceType: String,
//    1 开；0 关
    val power: String,
    val deviceNumber: String,
    val mac: String,
    val deviceName: String,
    val deviceModel: String
)
