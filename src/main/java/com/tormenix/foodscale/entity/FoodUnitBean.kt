/*
 * Holds one weight unit's display name and integer code, plus mutable enabled and selected flags,
 * both false by default.
 */
package com.tormenix.foodscale.entity

data class FoodUnitBean (
    val unitName:String,
    val unit:Int,
    var isEnable:Boolean = false,
    var isSelect:Boolean = false
)
