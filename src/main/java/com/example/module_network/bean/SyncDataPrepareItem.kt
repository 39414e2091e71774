/*
 * Holds a count for one user id and integer type.
 */
package com.example.module_network.bean

data class SyncDataPrepareItem(
    val userId: Long,
    val type: Int,
    val count: Int,
)
