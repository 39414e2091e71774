/*
 * Holds identified heart rate detail for a date, kept as a string.
 */
package com.tormenix.module_ble.ring.bean

data class DynamicHRData(
    override val id: Int,

    val date: Long,
    val offsetMinutes: Short,
    val heartRateArrays: String
) : IIdentifier
