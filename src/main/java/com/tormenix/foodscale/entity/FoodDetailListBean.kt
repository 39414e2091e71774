/*
 * Holds one microelement entry: the inherited name, unit and params fields, plus a nullable
 * numeric count, its text form and a realtime count.
 */
package com.tormenix.foodscale.entity

/**
 * Each overriding property is also handed to the MicroelementBean constructor, so the superclass
 * starts with the same values.
 */
data class FoodDetailListBean(
    override var microelementName: String = "",
    override var unitName: String = "",
    override var unitTag: Int = 0,
    override var paramsName: String = "",
    var microelementCountNum: Double? = 0.0,
    var microelementCountStr: String = "",
    var realtimeCount: String = "0"
) : MicroelementBean(microelementName, unitName, unitTag, paramsName)
