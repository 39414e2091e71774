package com.tormenix.module_ble.ring.bean

/**
 * Its id comes from IIdentifier. The timestamp is split into date and a Short minute offset.
 */
data class HrvData(
    override val id: Int,           // Unique identifier
    val date: Long,                 // Timestamp of the measurement
    val offsetMinutes: Short,       // Time offset
    val hrv: Int,                   // Heart rate variability
    val heartRate: Int,             // Heart rate
    val stress: Int,                // Stress level
    val highBP: Int,                // Systolic blood pressure
    val lowBP: Int                  // Diastolic blood pressure
) : IIdentifier
