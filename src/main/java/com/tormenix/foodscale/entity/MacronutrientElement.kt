/*
 * Pairs a macronutrient's name and progress colour with a current value and goal, both defaulting
 * to 0.0.
 */
package com.tormenix.foodscale.entity

data class MacronutrientElement(
    val elementName:String,
    var elementVal:Double? = 0.0,
    var elementGoal:Double? = 0.0,
    val progressBgColor:Int
)
