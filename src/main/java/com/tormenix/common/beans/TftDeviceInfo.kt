/*
 * Serializable snapshot of a device's Wi-Fi pairing flag, electric value and connection flag.
 */
package com.tormenix.common.beans

import java.io.Serializable

data class TftDeviceInfo(
    val wifiPairState: Boolean,
    val electric: Int,
    val connectState: Boolean
): Serializable
