/*
 * Maps each of three meditation levels to one byte, 0x00 through 0x02.
 */
package com.tormenix.module_ble.ring.bean

enum class MeditationLevel(val byte: Byte) {
    One(0x00),
    Two(0x01),
    Three(0x02)
}
