/*
 * Pairs a period type with a mutable selection flag.
 */
package com.tormenix.module_ring.bean

import com.tormenix.module_ring.enums.PeriodType

data class PeriodBean(
    val period: PeriodType,
    var isSelect: Boolean
)
