/*
 * Single calorie event, ShowChangeGoal, which carries the old goal value as an Int.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingDataCaloriesEvent {

    data class ShowChangeGoal(val oldGoalValue: Int) : RingDataCaloriesEvent()

}
