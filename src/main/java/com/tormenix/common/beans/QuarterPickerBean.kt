/*
 * Mutable year-and-quarter pair whose toString prints both fields.
 */
package com.tormenix.common.beans

data class QuarterPickerBean(

    var year : Int,

    var quarter: Quarter,

    ) {

    override fun toString(): String {
        return "QuarterPickerBean(year=$year, quarter=$quarter)"
    }


}
