/*
 * Holds one food entry that a user logged: the meal type and time, the amount and unit, which food
 * it was, its nutrient values and energy, and three integer state fields.
 */
package com.tormenix.database.daoEntity

/**
 * Because this is a data class, equality, hashCode and copy cover every constructor property.
 * Nutrient amounts are kept as Strings, so any arithmetic needs parsing first. The three state
 * fields default to 0 and can be omitted when constructing.
 */
data class UserNutritionData (
    var nutritionId:Long,
    var userId:Long,
    var mealType:String,
    var mealTime:Long,
    var foodAmount:String,
    var foodUnit:String,
    var foodId:String,
    var foodName:String,
    var protein:String,
    var fat:String,
    var tshhw:String,
    var ssxw:String,
    var va:String,
    var vb_6:String,
    var vb_12:String,
    var vd:String,
    var vc:String,
    var ve:String,
    var na:String,
    var k:String,
    var ca:String,
    var mg:String,
    var mn:String,
    var zn:String,
    var cu:String,
    var fe:String,
    var p:String,
    var se:String,
    var shc:String,
    var ys:String,
    var sugar:String,
    var dgc:String,
    //总能量
    var energy:String,
    var fitbitState:Int=0,
    var googleFitState:Int=0,
    var samsungState:Int=0
)
