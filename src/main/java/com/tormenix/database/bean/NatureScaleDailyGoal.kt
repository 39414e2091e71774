/*
 * Only maxGoalTimeStamp must be passed; the other five fields default to null.
 */
package com.tormenix.database.bean

data class NatureScaleDailyGoal(
    val dateFormat: String? = null,
    val maxGoalTimeStamp: Long,
    var energy: Long? = null,
    var tshhw: Int? = null,
    var protein: Int? = null,
    var fat: Int? = null,
)
