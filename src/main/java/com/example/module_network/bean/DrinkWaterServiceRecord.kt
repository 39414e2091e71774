/*
 * Mutable drink record where every field is nullable and defaults to null, so any field may be
 * absent.
 */
package com.example.module_network.bean

data class DrinkWaterServiceRecord(
    var drinkDate: String?=null,
    var drinkTime: Long?=null,
    var id: Long?=null,
    var userId: Long?=null,
    var drinkCup: Int?=null,
)
