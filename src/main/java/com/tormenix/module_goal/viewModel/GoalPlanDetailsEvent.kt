/*
 * Closed set of goal plan details events: two ways to leave the goal process, plus a wrapper that
 * passes a UiIntent through.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.module.enums.UiIntent

sealed class GoalPlanDetailsEvent {
    data class LeaveGoalProcessToGoalManagerPage(val targetType: Int) :
        GoalPlanDetailsEvent() //离开目标过程 to GoalManagerPage

    data object LeaveGoalProcessToWeightHome : GoalPlanDetailsEvent() //离开目标过程 to WeightHome

    data class HandleUiIntent(val i: UiIntent) : GoalPlanDetailsEvent()
}
