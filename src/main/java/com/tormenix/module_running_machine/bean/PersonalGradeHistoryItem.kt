/*
 * Holds one exercise record: its challenge time, duration, id and mileage.
 */
package com.tormenix.module_running_machine.bean

data class PersonalGradeHistoryItem(
    val challengeTime: String,
    val duration: Int,
    val id: Int,
    val mileage: Int
)
