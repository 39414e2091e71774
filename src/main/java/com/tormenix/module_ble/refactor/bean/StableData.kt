/*
 * Declares the device type, MAC and pregnant mode fields shared by stable readings.
 */
package com.tormenix.module_ble.refactor.bean

interface StableData {
    val deviceType: String?
    val mac: String?
    val pregnantMode: Int
}
