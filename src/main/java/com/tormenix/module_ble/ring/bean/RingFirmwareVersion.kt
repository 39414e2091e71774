/*
 * Immutable pair of a firmware version string and its date string.
 */
package com.tormenix.module_ble.ring.bean

data class RingFirmwareVersion(val version: String, val date: String)
