/*
 * Holds one touch point's x and y, both defaulting to zero.
 */
package com.tormenix.common.view.scrollView

data class TouchCoordinateNew(
    val coordinateX: Float = 0f,
    val coordinateY: Float = 0f
)
