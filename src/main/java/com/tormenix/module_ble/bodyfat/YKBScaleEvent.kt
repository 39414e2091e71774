/*
 * Pairs a device number with an event string as one immutable value.
 */
package com.tormenix.module_ble.bodyfat

data class YKBScaleEvent(val deviceNumber: String, val eventStr: String)
