/*
 * Read or write mode, carrying bytes zero and one.
 */
package com.tormenix.module_ble.ring.bean

enum class WRMode(val byte: Byte) {
    Read(0),
    Write(1)
}
