/*
 * Holds one unit option: its code, label and selected state.
 */
package com.tormenix.health.ui.adapters.login

data class UserUnitBean constructor(
    val unit:Int,
    val unitStr:String,
    var selected:Boolean,
)
