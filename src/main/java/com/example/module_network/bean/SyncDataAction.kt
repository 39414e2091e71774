/*
 * Pairs a user id and an integer type with a list of data ids.
 */
package com.example.module_network.bean

data class SyncDataAction(
    val userId: Long,
    val type: Int,
    val dataIdList: List<Long>
)
