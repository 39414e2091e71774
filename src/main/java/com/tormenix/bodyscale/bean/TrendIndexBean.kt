/*
 * Pairs a fixed VariousType with a mutable check flag that starts false.
 */
package com.tormenix.bodyscale.bean

import com.tormenix.common.refactor.enums.VariousType

data class TrendIndexBean(val variousType: VariousType, var isCheck: Boolean=false)
