/*
 * Lists the actions a calories goal plan detail screen can send; only UpdateIntakeCal carries
 * data, an intake value.
 */
package com.tormenix.health.ui.activitys

sealed class CaloriesGoalsPlanDetailAction {
    object disposeData : CaloriesGoalsPlanDetailAction()
    object Save : CaloriesGoalsPlanDetailAction()
    data class UpdateIntakeCal(val intake: Int) : CaloriesGoalsPlanDetailAction()
}
