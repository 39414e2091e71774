/*
 * Has the same day, week and weekLong text as HomeMovementNumBean, but a mutable isComplete flag
 * replaces the integer type.
 */
package com.tormenix.module_running_machine.bean

data class MovementNumBean(
    val day: String,
    val week: String,
    val weekLong: String,
    var isComplete: Boolean
)
