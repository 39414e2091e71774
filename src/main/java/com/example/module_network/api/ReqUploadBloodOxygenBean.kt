package com.example.module_network.api

/**
 * userId is var so it can be set after construction; isAuto takes 0 or 1.
 */
data class ReqUploadBloodOxygenBean(
    var userId: Long, //customerId
    val bloodyOxygen: Int, //血氧值
    val timestamp: Long, //时间戳
    val isAuto: Int //是否为测量  0不是,1 是
)
