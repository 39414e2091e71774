/*
 * Immutable record of one baby measurement, where weight, height and head each come as a value
 * string paired with a unit string; only imgUrl and originWeight may be null.
 */
package com.tormenix.module_eightelectrode.entity

data class BabyDataBean(
    val time:String,
    val imgUrl:String? = null,
    val originWeight:Float? = null,
    val weightValue:String,
    val weightUnit:String,
    val heightValue:String,
    val heightUnit:String,
    val headValue:String,
    val headUnit:String,
    val stateDes:String,
    val haveMore:Boolean
)
