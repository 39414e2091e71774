/*
 * Pairs a VariousType with a mutable checked flag that starts false.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.common.refactor.enums.VariousType

data class TrendIndexBean(
    val variousType: VariousType,
    var isCheck: Boolean = false
)
