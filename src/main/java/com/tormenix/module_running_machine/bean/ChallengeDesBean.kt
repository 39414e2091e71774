/*
 * Holds one challenge's details, including medal image URLs, start and end times, mileage and
 * title.
 */
package com.tormenix.module_running_machine.bean

/**
 * Only whetherJoin is var, so it is the one field that can change after construction.
 */
data class ChallengeDesBean(
    val acquiredMedalUrl: String,
    val activityState: Int,
    val backUrl: String,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val mileage: Int,
    val notAcquiredMedalUrl: String,
    val startTime: String,
    val title: String,
    var whetherJoin: Int
)
