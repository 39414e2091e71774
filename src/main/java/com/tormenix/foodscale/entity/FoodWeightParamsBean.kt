/*
 * Carries a food's id, name, per-unit calories, amount, and last weight with its unit, plus
 * optional search version, country code and image. Every property has a default, so the class can
 * be built with no arguments.
 */
package com.tormenix.foodscale.entity

import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.io.Serializable

/**
 * Both unit fields default to the gram code from TuyaNatureScaleUnit, and Serializable lets the
 * whole object go through Java serialization.
 */
data class FoodWeightParamsBean(
    var foodId:String? = "",
    var foodName:String? = "",
    var unitCal:Double? = 0.0,
    var foodAmount:Double? = 0.0,
    var foodUnit:Int? = TuyaNatureScaleUnit.UNIT_G.unit,
    var recentWeight:Double? = 0.0,
    var recentUnit:Int? = TuyaNatureScaleUnit.UNIT_G.unit,
    var foodSearchVersion:Int? = null,
    var countryCode:String? = null,
    var foodImage:String? = null,
    var autoSetDevUnit:Boolean = false,  //自动同步单位到设备
    ):Serializable{
}
