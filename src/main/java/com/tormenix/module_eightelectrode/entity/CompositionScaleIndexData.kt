/*
 * One measured indicator: its raw value, its converted display string and unit, and statePosition,
 * which picks the strategy color for the row.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType

data class CompositionScaleIndexData(
    val variousType: CompositionScaleVariousType,
    val convertValue: String,
    val convertUnit: String,
    val value: Float,
    val weightUnit: Int,
    val moduleType: Int,
    val statePosition: Int,
    val rangeValue: Float,
    val rangeModel: Any?
)
