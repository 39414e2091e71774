/*
 * Mutable, nullable user ID with a Long count that defaults to 0 rather than null.
 */
package com.tormenix.database.api.bean

data class ScaleCount(
    var userId: String? = null,
    var count: Long? = 0
)
