/*
 * Holds an integer setting type with authTime and retrievalTime, which stay mutable so callers can
 * update them in place.
 */
package com.tormenix.common.beans

data class ThirdPartUserSetting(
    val type: Int,
    var authTime: Long,
    var retrievalTime: Long,
)
