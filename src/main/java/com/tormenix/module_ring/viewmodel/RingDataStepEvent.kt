/*
 * Events for the step screen; ShowChangeGoal carries the current goal as an Int.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataStepEvent {
    data class ShowChangeGoal(val oldGoalValue: Int) : RingDataStepEvent()
}
