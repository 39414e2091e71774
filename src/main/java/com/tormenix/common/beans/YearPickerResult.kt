/*
 * Mutable result holding a picked year and a nullable change flag that defaults to false.
 */
package com.tormenix.common.beans

data class YearPickerResult(
    var pickerYear: Int,var hasChangeSelect: Boolean? = false
)
