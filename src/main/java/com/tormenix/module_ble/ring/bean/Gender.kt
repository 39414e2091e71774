/*
 * Gives each gender its byte value: 1 for Male, 0 for Female.
 */
package com.tormenix.module_ble.ring.bean

enum class Gender(val byte: Byte) {
    Male(0x1),
    Female(0x0)
}
