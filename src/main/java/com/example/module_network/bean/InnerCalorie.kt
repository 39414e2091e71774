package com.example.module_network.bean

/**
 * 一段时间内的消耗的  卡路里值
 */
data class InnerCalorie(
    val startTimestamp: Long,
    val endTimestamp: Long,
    val ringCalorie: Float?,
    val treadmillCalorie: Float?,
    val ropeCalorie: Float?,
    val total: Float?
)
