/*
 * Holds one user's nutrition goal for upload: required energy plus three paired amount and integer
 * ratio fields, and optional mutable targets that stay null unless set.
 */
package com.tormenix.module.entity

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, so
 * changing a nullable var after construction changes equality and hashing.
 */
data class FoodScaleGoalByUpload(
    val userId: String,
    val energy: Double,

    val tshhw: Double,
    val carbsRatio: Int,

    val protein: Double,
    val proteinRatio: Int,
    val fat: Double,
    val fatRation: Int,


    var timeZone :String?=null,
    var ca :Double?=null,
    var cu :Double?=null,
    var dgc :Double?=null,
    var fe :Double?=null,
    var k :Double?=null,
    var mg :Double?=null,
    var mn :Double?=null,
    var na :Double?=null,
    var p :Double?=null,
    var se :Double?=null,
    var shc :Double?=null,
    var ssxw :Double?=null,
    var sugar :Double?=null,
    var va :Double?=null,
    var vb_12 :Double?=null,
    var vb_6 :Double?=null,
    var vc :Double?=null,
    var vd :Double?=null,
    var ve :Double?=null,
    var ys :Double?=null,
    var zn :Double?=null
)
