package com.example.module_network.bean

/**
 * 一段时间内的摄入量
 */
data class InnerIntake(
    val startTimestamp: Long,
    val endTimestamp: Long,
    val foodIntake: Float?
)
