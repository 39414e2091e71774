/*
 * Immutable record of a command's byte string and a timestamp.
 */
package com.tormenix.module_ble.bodyfat

data class LfCommandBean(val byteStr: String, val timestamp: Long)
