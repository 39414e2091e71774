/*
 * Holds a user's timestamped sleeps string; serviceId defaults to 0, date to null.
 */
package com.tormenix.database.daoEntity.ring

data class RingSleepData (
    var id: Long,
    var serviceId:Long ?= 0,
    var userId: Long,
    var isSync:Int = 0,
    val sleeps: String,
    val timestamp: Long,
    val date:String ?= null

)
