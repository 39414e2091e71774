/*
 * Holds one day's day, week and weekLong text, plus an integer type that can be changed after
 * creation.
 */
package com.tormenix.module_running_machine.bean

data class HomeMovementNumBean(
    val day: String,
    val week: String,
    val weekLong: String,
    var type: Int,
)
