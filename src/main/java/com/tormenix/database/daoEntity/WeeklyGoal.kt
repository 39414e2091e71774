/*
 * Holds weekly day, rope and time targets; id lies outside equals.
 */
package com.tormenix.database.daoEntity

data class WeeklyGoal(
    val gmtCreate: String,
    val targetDay: Int,
    val targetRope: Int,
    val targetTime: Int,
    val timeZone: Int,
    var utcTimestamp: Long
) {
    var id: Int = 0
}
