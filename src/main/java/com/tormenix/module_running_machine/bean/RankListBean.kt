/*
 * Holds one rank row: position, user details, country, and mileage, duration and cal values.
 */
package com.tormenix.module_running_machine.bean

data class RankListBean(
    var serialNumber: Int,
    var userId: Int,
    var avatar :String,
    var nickName:String,
    var country:String,
    var mileage:Int,
    var duration:Int,
    var cal:Int,
)
