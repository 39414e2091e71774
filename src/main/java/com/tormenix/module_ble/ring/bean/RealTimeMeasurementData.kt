/*
 * Groups live step, calorie, distance, temperature difference, heart rate and blood oxygen values.
 */
package com.tormenix.module_ble.ring.bean

data class RealTimeMeasurementData(
    val totalStep: Int,
    val calories: Double,
    val distance: Double,
    val tempDiffValue: Double,
    val heartRate: Int,
    val bloodOxygen: Int
)
