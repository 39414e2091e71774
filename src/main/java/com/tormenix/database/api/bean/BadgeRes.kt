/*
 * Carries a badge condition code, a count and a nullable list of obtained-badge records.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.ObtainUserBadgeRes

data class BadgeRes(
    val conditionCode: String,
    val count: Int,
    val obtainUserBadgeResList: List<ObtainUserBadgeRes>?
)
