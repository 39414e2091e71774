/*
 * Wraps one nullable Long timestamp, so readers must handle its absence.
 */
package com.tormenix.database.api.bean

data class ServerTimeStampBean(
    val timestamp: Long?
)
