/*
 * Holds one identified blood oxygen reading with its date and offsetMinutes.
 */
package com.tormenix.module_ble.ring.bean

data class BloodOxygenData(
    override val id: Int,

    val date: Long,
    val offsetMinutes: Short,
    val bloodOxygen: Int,
) : IIdentifier
