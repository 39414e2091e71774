/*
 * Gives each hand its byte flag, stored as a signed Kotlin byte.
 */
package com.tormenix.module_ble.ring.bean

enum class HandFlag(val value: Byte) {
    LEFT(-128),  // (byte)0x80
    RIGHT(-127); // (byte)0x81
}
