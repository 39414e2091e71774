/*
 * Holds a user's sleep data as one string plus a timestamp; only userId can be reassigned after
 * construction.
 */
package com.example.module_network.api

data class ReqUploadSleepBean(
    var userId: Long, //customerId
    val sleeps: String, // 睡眠数据
    val timestamp: Long, //时间戳
)
