/*
 * Holds a color choice: a resource id with in-use and recommended flags.
 */
package com.tormenix.module_ble.bodyfat

data class RecommendColorUse(
    var isUse:Boolean=false,
    var resId:Int?=0,
    val isRecommend:Boolean?=false
)
