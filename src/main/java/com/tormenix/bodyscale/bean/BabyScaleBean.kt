/*
 * Pairs a scale reading, defaulting to 0.0, with an untyped, nullable data payload.
 */
package com.tormenix.bodyscale.bean

data class BabyScaleBean(
    var scaleData: Float = 0.0f,
    var data: Any?
)
