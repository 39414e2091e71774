/*
 * Plain data holder, and all seven constructor fields take part in equals, hashCode and copy.
 */
package com.tormenix.database.daoEntity

data class DrinkWaterRecord(
    val autoId:Long,
    var id:Long? =null,
    val userId: Long,
    var drinkCup: Int,
    val drinkDate: String,
    var drinkTime: Long,
    var serviceSync:Int
)
