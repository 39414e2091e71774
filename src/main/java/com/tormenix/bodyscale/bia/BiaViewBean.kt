/*
 * Holds one reading's display settings: color and text id arrays, a description id, range values,
 * status, band count, unit and value.
 */
package com.tormenix.bodyscale.bia

data class BiaViewBean(
        var colors: Array<Int>,
        var rangeTexts: Array<Int>,
        var descriptionText: Int,
        var rangeDes: IntArray,
        var status: Int,
        var size: Int = 0,
        var unit: String? = null,
        var weightUnit: Int? = null,
        var biaValue: Float = 0.0f

)
