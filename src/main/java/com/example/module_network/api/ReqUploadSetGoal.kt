package com.example.module_network.api

/**
 * goalValue is a Float; how it is read depends on goalType.
 */
data class ReqUploadSetGoal(
    var userId: Long, //customerId
    val goalType: Int, // 目标类型
    val timestamp: Long, //时间戳
    val goalValue: Float, // 目标值

)
