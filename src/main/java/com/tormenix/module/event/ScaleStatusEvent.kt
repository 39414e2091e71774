/*
 * Mutable snapshot of scale status: power, unit, precision, offline record count, battery and
 * device type.
 */
package com.tormenix.module.event

data class ScaleStatusEvent(
    var powerStatus: Int = 0,
    var unit: Int = 0,
    var precision: Int = 0,
    var offlineDataCount: Int = 0,
    var devBattery: Int = 0,
    var deviceType: String? = null
)
