/*
 * Records which badge a user obtained, by id and key, and when.
 */
package com.tormenix.database.daoEntity

data class ObtainUserBadgeRes (
    val getBadgeTime:Long,//获取时间
    val badgeId: Long,
    val key: String//勋章key
)
