/*
 * Pairs a count with a table name and a list of user IDs.
 */
package com.example.module_network.bean

data class MeasurementsInfoCount(
    val count: Int,
    val tableName: String,
    val userIds: List<String>
)
