/*
 * Closed set of intents for a goal-cycles screen; two carry data: a count with a week flag, or
 * GoalParam.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class GoalCyclesAction {

    object SaveGoal : GoalCyclesAction()

    data class UpdateCycle(val times: Int, val isWeek: Boolean) : GoalCyclesAction()

    data class InitialCycle1(val goalParam: GoalParam) : GoalCyclesAction()

    object InitialCycle : GoalCyclesAction()

    object NoTimesSet : GoalCyclesAction()
}
