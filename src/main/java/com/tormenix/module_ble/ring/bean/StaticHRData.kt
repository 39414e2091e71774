/*
 * Heart rate sample with a time, a minute offset and an id overriding IIdentifier.
 */
package com.tormenix.module_ble.ring.bean

data class StaticHRData(override val id: Int, val date: Long, val offsetMinutes: Short, val heartRate: Int) :
    IIdentifier
