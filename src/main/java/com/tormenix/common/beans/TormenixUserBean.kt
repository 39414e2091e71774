/*
 * Immutable user profile holding a nickname and an optional avatar string.
 */
package com.tormenix.common.beans

data class TormenixUserBean(
    val nickName: String,
    val userAvatar: String?,
)
