package com.example.module_network.api

/**
 * Same shape as the blood oxygen upload; isAuto takes 0 or 1.
 */
data class ReqUploadHeartRateBean(
    var userId: Long, //customerId
    val heartRate: Int, // 心率值
    val timestamp: Long, //时间戳
    val isAuto: Int //是否为测量  0不是,1 是
)
