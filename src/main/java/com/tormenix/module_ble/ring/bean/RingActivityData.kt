/*
 * Describes one activity record of a given ActivityType, keyed by id through IIdentifier, with its
 * timestamp, offset, heart rate, duration, steps, speed, calories and distance.
 */
package com.tormenix.module_ble.ring.bean

data class RingActivityData(
    override val id: Int,
    val activityType: ActivityType,
    val date: Long,
    val offsetMinutes: Short,
    val heartRate: Int,
    val durationOfActivity: Int,
    val step: Int,
    val speed: Int,
    val calories: Double,
    val distance: Double
) : IIdentifier
