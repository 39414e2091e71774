/*
 * Event carrying a Bluetooth connection status as a raw integer code.
 */
package com.tormenix.module.event

data class BleConnectStatusChangeEvent(val connectStatus: Int)
