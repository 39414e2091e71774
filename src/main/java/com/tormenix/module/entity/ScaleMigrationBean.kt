package com.tormenix.module.entity

/**
 * The server's answer to moving a user's scale data to the new version: whether it worked,
 * whether a goal exists, and the ids and times of the moved goal records.
 */
data class ScaleMigrationBean(
    val upgradeSuccess: Boolean = false,
    val existGoal: Boolean = false,
    val idAndTimeStamp: List<IdTimeStamp> = emptyList()
)
