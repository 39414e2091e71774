/*
 * Immutable value holding a left and a right x/y coordinate pair, plus an inLeft flag.
 */
package com.tormenix.tape.ui.view

data class TapePointValue(
    val leftX: Float,
    val leftY: Float,
    val rightX: Float,
    val rightY: Float,
    val inLeft: Boolean
)
