/*
 * Temperature reading as a Double, with a time, a minute offset and an IIdentifier id.
 */
package com.tormenix.module_ble.ring.bean

data class TemperatureData(override val id: Int, val date: Long, val offsetMinutes: Short, val temperature: Double) :
    IIdentifier
