/*
 * Immutable holder of integer fields plus a Scale list and one Treadmill value; the data class
 * supplies value equality and copy.
 */
package com.tormenix.database.api.bean

data class UserDeviceCount(
        val girth: Int,
        val goalWeight: Int,
        val rope: Int,
        val scale: List<Scale>,
        val scaleGoal: Int,
        val treadmillFat: Int,
        val treadmill: Treadmill,
    val scaleGoalV2: Int,
    val thirdData: Int,
    val staticGoalTotal: Int,
    val activityTotalTotal: Int,
    val stepCount:Int,
    val sportDataCount: Int
)
