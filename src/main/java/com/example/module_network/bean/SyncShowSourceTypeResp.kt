/*
 * Dates stay strings, and only type is var, so it can be reassigned.
 */
package com.example.module_network.bean

data class SyncShowSourceTypeResp(
    val id: Long,
    var type: Int,
    val date: String,
    val userId: Long,
    val createTime: String
)
