/*
 * Pairs an email with a timestamp; either value may be null.
 */
package com.tormenix.database.api.bean

data class CheckRingBindBean(
    val email: String?,
    val timestamp: Long?
)
