/*
 * Immutable record of one challenge, with time, duration, mileage and ids.
 */
package com.tormenix.module_running_machine.bean

data class PersonalGradeBean(
    val challengeTime: String,
    val duration: Int,
    val id: Int,
    val mileage: Int,
    val userId: Int
)
