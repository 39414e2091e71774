/*
 * Holds a user's timestamped HRV, heart rate and press reading; isSync defaults to 0.
 */
package com.tormenix.database.daoEntity.ring

data class RingHrvData (
    var id: Long,
    var serviceId:Long ?= 0,
    var userId: Long,
    var isSync:Int = 0 ,
    val hrv: Int,
    val heartRate: Int,
    val press:Int,
    val timestamp: Long,
    val date:String ?= null

)
