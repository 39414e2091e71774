/*
 * Pairs an optional automatic measurement work mode with a monitoring time pattern.
 */
package com.tormenix.module_ble.ring.bean

data class AutomaticMeasurementSetting(
    val workMode: AutomaticMeasurementWorkMode?,
    val pattern: MonitoringTimePattern
)
