/*
 * Holds only the id, creation date and timestamp of a saved record.
 */
package com.example.module_network.api

data class MenstruationResponseBean(
    val createDate: String,
    val timestamp: Long,
    val id: Long
)
