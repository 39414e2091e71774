/*
 * Immutable device record in which did is the only numeric field and every other field is a
 * non-null String.
 */
package com.tormenix.database.api.bean

data class ServerDevice(
    val did: Long,
    val firmwareVersion: String,
    val deviceType: String,
    val power: String,
    val deviceNumber: String,
    val mac: String,
    val deviceName: String,
    val deviceModel: String
)
