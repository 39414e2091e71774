/*
 * Immutable value pairing two floats, scaleX and scaleY, with an int state.
 */
package com.tormenix.common.data.entity

data class ValuePoint(
    val scaleX: Float, val scaleY: Float, val state: Int
)
