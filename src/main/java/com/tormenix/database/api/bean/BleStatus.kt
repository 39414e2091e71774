/*
 * Wraps a single integer status value in an immutable data class.
 */
package com.tormenix.database.api.bean

data class BleStatus(
    val status: Int
)
