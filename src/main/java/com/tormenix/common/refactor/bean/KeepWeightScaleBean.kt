/*
 * Holds mutable lower, upper and origin floats and a lowerSelect flag.
 */
package com.tormenix.common.refactor.bean

data class KeepWeightScaleBean(
    var lower: Float,
    var upper: Float,
    var origin: Float,
    var lowerSelect: Boolean
)
