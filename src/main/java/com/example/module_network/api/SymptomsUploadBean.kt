package com.example.module_network.api

/**
 * 经期等信息
 * @param userId 用户id
 * @param timestamp 时间戳
 * @param symptom 症状
 * @param flag 标识
 */
data class SymptomsUploadBean (
    val userId: Long,
    val timestamp: Long,
    val symptom: Int,
    val flag:Int
)
