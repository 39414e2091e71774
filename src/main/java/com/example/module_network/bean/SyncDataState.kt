/*
 * Holds a boolean flag for one user id and integer type.
 */
package com.example.module_network.bean

data class SyncDataState(
    val userId: Long,
    val type: Int,
    val flag: Boolean,
)
