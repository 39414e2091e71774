/*
 * Pairs a badge type code and id with its list of BadgeRes entries.
 */
package com.tormenix.database.api.bean

data class UserBadgeDataRes(
    val badgeResList: List<BadgeRes>,
    val badgeTypeCode: String,
    val id: Long
)
