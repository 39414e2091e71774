/*
 * Cup row state: its position and whether it shows as filled.
 */
package com.tormenix.foodscale.adapter

data class WaterDrinkBean( val position:Int,var checked: Boolean)
