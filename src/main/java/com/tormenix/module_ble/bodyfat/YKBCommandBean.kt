/*
 * Immutable pair of a command string and a Long timestamp; equality compares both values.
 */
package com.tormenix.module_ble.bodyfat

data class YKBCommandBean(val byteStr: String, val timestamp : Long)
