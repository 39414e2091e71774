/*
 * Groups an optional list of BadgeInfo under one badge type, with its name, sort order and id.
 */
package com.tormenix.database.api.bean

data class BadgeCategoryInfo(
    val badgeResList: List<BadgeInfo>?,
    val badgeTypeCode: String,
    val badgeTypeName: String,
    val badgeTypeSort: Int,
    val id: Long,
    val businessCode: String?
)
