/*
 * Event carrying the integer goal type of a completed goal.
 */
package com.tormenix.module_eightelectrode.event

data class GoalCompleteDialogEvent(
    val goalType: Int
)
