/*
 * Holds one user's food-scale nutrition goal: an energy value, three macronutrient amounts each
 * paired with an integer ratio, and optional mineral and vitamin targets.
 */
package com.tormenix.module.entity

/**
 * Callers must pass userId, rhUserId, energy, tshhw and the macronutrient amounts and ratios;
 * every other field defaults to null when unset. Because the data-class equals and hashCode use
 * all these properties, reassigning a var field changes both.
 */
data class FoodScaleGoalBySet (

    val userId:String,
    val energy :Double,
    val tshhw : Double,
    val carbsRatio : Int,
    val protein : Double,
    val proteinRatio : Int,
    val fat : Double,
    val fatRation : Int,
    var ca : Double ?= null, //钙

    var cu : Double ?= null, //铜
    var dgc : Double ?= null,
    var fe : Double ?= null, //铁
    var id : Int ?= null,
    var k : Double ?= null,  //钾
    var mg : Double ?= null,  //镁
    var mn : Double ?= null,  //锰
    var na : Double ?= null, // 钠
    var p : Double ?= null,  //磷
    var se : Double ?= null,  //硒
    var shc : Double ?= null,
    var ssxw : Double ?= null,
    var sugar : Double ?= null,
    var rhUserId : Long ,
    var va : Double ?= null ,
    var vb_12 : Double ?= null ,
    var vb_6 : Double ?= null ,
    var vc : Double ?= null ,
    var vd : Double ?= null ,
    var ve : Double ?= null ,
    var ys : Double ?= null ,
    var zn : Double ?= null
)
