/*
 * Holds an element's value and goal, each defaulting to 0.0, with its unit.
 */
package com.tormenix.foodscale.entity

data class NatureScaleElement(
    val elementName: String,
    var elementVal: Double? = 0.0,
    var elementGoal: Double? = 0.0,
    val unitName: String,
)
