/*
 * Holds a picked year and quarter, plus a nullable flag, false by default, that marks whether the
 * user changed the selection.
 */
package com.tormenix.common.beans

data class QuarterPickerResult(
    var pickerYear: Int,
    val pickerQuarter: Quarter,
    var hasChangeSelect: Boolean? = false,
    // 是否更改了选择的新的日期
) {


    override fun toString(): String {
        return "QuarterPickerResult(pickerYear=$pickerYear, pickerQuarter=$pickerQuarter, hasChangeSelect=$hasChangeSelect)"
    }
}
