/*
 * Pairs a command's byte string with a timestamp.
 */
package com.tormenix.module_ble.naturescale

data class NatureScaleCommandBean(val byteStr: String, val timestamp: Long)
