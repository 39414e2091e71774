package com.example.module_network.api

/**
 * HRV, heart rate and stress value all share one timestamp.
 */
data class ReqUploadHrvBean(
    var userId: Long, //customerId
    val hrv: Int, // hrv值
    val heartRate: Int,  // 心率
    val press: Int,  // 压力值
    val timestamp: Long, //时间戳

)
