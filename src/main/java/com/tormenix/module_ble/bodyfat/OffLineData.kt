/*
 * Holds a raw byte payload with its source MAC address and an optional, changeable device type.
 */
package com.tormenix.module_ble.bodyfat

data class OffLineData(@JvmField val data: ByteArray, val mac: String, var deviceType: String?)
