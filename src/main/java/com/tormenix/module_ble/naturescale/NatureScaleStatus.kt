/*
 * Serializable, mutable snapshot of scale state; every field has a default, so an instance can be
 * built empty and filled in, and isBatteryLow may be null.
 */
package com.tormenix.module_ble.naturescale

import java.io.Serializable

data class NatureScaleStatus(
    var weight: Int = 0,
    var unit: Int = 3,
    var unitName: String = "",
    var timeStamp: String = "",
    var realTimeData: String = "",
    var dataIdentification: String = "",
    var lightTime: Int? = null,
    var supportSetZero: Boolean = false,
    var overWeight: Boolean = false,
    var isBatteryLow: Boolean? = false
) : Serializable
