/*
 * Carries a nullable message count that defaults to zero when omitted.
 */
package com.tormenix.module.entity

data class MessageCountEvent(
    val count: Int? = 0
)
