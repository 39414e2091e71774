/*
 * Callback contract that reports a chosen unit together with an isDevEntry flag.
 */
package com.tormenix.foodscale.view

interface FoodWeightPannelConfig {
    fun onChangeUnit(unit: Int, isDevEntry: Boolean)
}
