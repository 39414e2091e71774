/*
 * Immutable app-open record; only the two creation fields may be null.
 */
package com.tormenix.database.api.bean

data class UserOpenAppInfo(
    val id: String,
    val lastTime: Long,
    val openCount: Int,
    val userId: String,
    val createTimestamp: String?,
    val createTime: String?
)
