/*
 * Immutable record of a count, a table name and a list of user ID strings.
 */
package com.tormenix.database.api.bean

data class Scale(
    val count: Int,
    val tableName: String,
    val userIds: List<String>
)
