/*
 * Event with goal type, weight difference and integer unit code.
 */
package com.tormenix.module_eightelectrode.event

data class GoalCompleteEvent(val goalType: Int, val weightDiff: Float, val unit: Int)
