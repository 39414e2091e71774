/*
 * Holds an integer id, a Long userId, and acquiredStatus and timeGained as strings.
 */
package com.tormenix.module_running_machine.bean

data class MedalDetailsBean(
    val acquiredStatus: String,
    val id: Int,
    val timeGained: String,
    val userId: Long
)
