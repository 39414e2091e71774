/*
 * Pairs an id with a timestamp; both are read-only and have no defaults.
 */
package com.example.module_network.api

data class RingSportDataResponseBean(
    val timestamp: Long,   // 时间戳
    val id: Long
)
