/*
 * Mutable holder pairing user IDs with a table name; count is set separately, not computed from
 * userIds.
 */
package com.tormenix.database.api.bean

data class BodyScalesTable(
    var userIds: MutableList<Long>,
    var count: Int,//成员数量
    var tableName: String

)
