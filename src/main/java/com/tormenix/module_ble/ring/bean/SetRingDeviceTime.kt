/*
 * Wraps one Int that gives the maximum length of sent data.
 */
package com.tormenix.module_ble.ring.bean

data class SetRingDeviceTime(val maxSendDataLength: Int)
