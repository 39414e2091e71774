/*
 * Three measurement modes: HRV, heart rate and blood oxygen.
 */
package com.tormenix.module_ble.ring.bean

enum class RingMeasurementMode {
    HRV, HeartRate, BloodOxygen
}
