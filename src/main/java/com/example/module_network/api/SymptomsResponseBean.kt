package com.example.module_network.api

/**
 * 经期等信息 返回值
 * @param id id
 * @param timestamp 时间戳
 */
data class SymptomsResponseBean (val timestamp: Long, val id: Long)
