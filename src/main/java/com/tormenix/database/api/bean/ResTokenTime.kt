/*
 * Both timestamps default to zero, not null; only token may stay null.
 */
package com.tormenix.database.api.bean

data class ResTokenTime(
    var issAt: Long?=0,
    var expAt: Long?=0,
    val token: String? = null,

)
