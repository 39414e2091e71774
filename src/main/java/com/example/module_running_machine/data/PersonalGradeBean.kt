/*
 * Read-only record of one personal challenge result with its time, duration, mileage and ids.
 */
package com.example.module_running_machine.data

data class PersonalGradeBean(
    val challengeTime: String,
    val duration: Int,
    val id: Int,
    val mileage: Int,
    val userId: Int
)
