/*
 * Wraps one nullable daily exercise value whose default is -1.
 */
package com.example.module_network.bean

data class ResUserDailyExercise(
    val dailyExercise: Int? = -1
)
