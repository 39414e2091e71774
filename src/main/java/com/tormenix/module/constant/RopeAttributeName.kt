/*
 * Attribute key strings for the rope device; each value equals its constant name, so renaming a
 * constant alone leaves the key text unchanged.
 */
package com.tormenix.module.constant

object RopeAttributeName {
    const val buzzerStatus = "buzzerStatus"
    const val batteryValue = "batteryValue"
    const val deviceNumber = "deviceNumber"
    const val deviceInfoId = "deviceInfoId"
    const val deviceType = "deviceType"
    const val manufacturerId = "manufacturerId"
    const val firmwareVersion = "firmwareVersion"
}
