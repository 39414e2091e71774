/*
 * Pairs a user id and type with ids and string rows, each a TreeMap that keeps its keys sorted.
 */
package com.example.module_network.bean

import java.util.TreeMap

data class ReturnSyncData(
    val userId: Long,
    val type: Int,
    val ids: List<Long>,
    val list: List<TreeMap<String, String>>,
)
