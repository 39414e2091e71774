/*
 * Holds a year and month as mutable integers, both zero until assigned.
 */
package com.tormenix.foodscale.entity

data class MonthTimeEntity(
    var year:Int = 0,   //年
    var month:Int = 0  //月
)
