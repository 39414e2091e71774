/*
 * Holds identified sleep quality detail for a date, kept as a string.
 */
package com.tormenix.module_ble.ring.bean

data class DetailSleepData(
    override val id: Int,

    val date: Long,
    val offsetMinutes: Short,
    val sleepQualityArray: String
) : IIdentifier
