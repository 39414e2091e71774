/*
 * Holds a measured value together with its unit and a device unit.
 */
package com.tormenix.tape.ui.viewmodel

data class DeviceMeasureValue(
    val sourceValue: Float,
    val sourceValueUnit: Int,
    val deviceUnit: Int,
    val isY002: Boolean? = false
)
