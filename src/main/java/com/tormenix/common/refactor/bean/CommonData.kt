/*
 * Carries one VariousType reading: converted text and unit, raw Float, weight-unit and module
 * codes, colour position and an untyped range model.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.refactor.enums.VariousType

data class CommonData(
    val variousType: VariousType,
    val convertValue: String,
    val convertUnit: String,
    val value: Float,
    val weightUnit: Int,

    val moduleType: Int,
    /**
     * 颜色源值
     */
    val statePosition: Int,
    val rangeModel: Any?
)
