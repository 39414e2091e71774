/*
 * Pairs a badge type with a count that, unlike the type, can be reassigned.
 */
package com.tormenix.database.api.bean

data class BadgeCheckInfo(
    val badgeType: String,
    var count: Int
)
