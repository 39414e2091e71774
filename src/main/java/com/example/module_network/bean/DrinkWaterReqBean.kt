/*
 * Mutable drink entry in which only id and type may be omitted, defaulting to null.
 */
package com.example.module_network.bean

data class DrinkWaterReqBean(
    var drinkDate: String,
    var drinkTime: Long,
    var id: Long? = null,
    var userId: Long,
    var drinkCup: Int,
    val type: Int? = null
)
