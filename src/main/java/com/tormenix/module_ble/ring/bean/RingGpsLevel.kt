/*
 * Three GPS levels, each carrying its byte value, one through three.
 */
package com.tormenix.module_ble.ring.bean

enum class RingGpsLevel(val byte: Byte) {
    One(1),
    Tow(2),
    Three(3)
}
