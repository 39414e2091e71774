/*
 * Pairs a command's byte string form with a Long timestamp.
 */
package com.tormenix.module_ble.ring.bean

data class RingCommandBean(val byteStr: String, val timestamp: Long)
