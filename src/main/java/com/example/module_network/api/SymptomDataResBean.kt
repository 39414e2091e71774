package com.example.module_network.api

/**
 * 症状返回
 * @param timestamp 时间戳
 * @param symptom 症状
 * @param flag 操作标识
 * @param userId 用户id
 * @param id 症状id
 */
data class SymptomDataResBean(
    val id: Long,
    val userId: Long,
    val timestamp: Long,
    val symptom: Int,
    val flag:Int
)
