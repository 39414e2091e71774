/*
 * Actions for the plan-details view model: process goal data with an exercise level, change the
 * intake calories, or save.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.ui.adaper.ExerciseLevel

sealed class GoalPlanDetailsAction {
    data class DisposeData(val data: GoalProcessData?, val exerciseLevel: ExerciseLevel?) :
        GoalPlanDetailsAction()

    data class UpdateIntakeCal(val intake: Int) : GoalPlanDetailsAction()

    data object Save : GoalPlanDetailsAction()
}
