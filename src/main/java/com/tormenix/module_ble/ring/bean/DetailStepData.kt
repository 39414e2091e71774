/*
 * Holds identified step detail for a date: step, distance and calories totals, plus a steps
 * string.
 */
package com.tormenix.module_ble.ring.bean

data class DetailStepData(
    override val id: Int,

    val date: Long,
    val offsetMinutes: Short,
    val step: Int,
    val distance: Double,
    val calories: Double,
    val steps: String
) : IIdentifier
