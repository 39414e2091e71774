/*
 * Immutable wrapper around a single non-null user UUID string.
 */
package com.tormenix.database.api.bean

data class UuidBean(
    val userUuid: String
)
