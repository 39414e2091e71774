/*
 * Plan-generation view model whose setIntentCase matches every action to an empty branch, so no
 * action changes state or emits an event.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class GoalGenerationPlanViewModel(application: Application) :
    BaseIntentViewModel<GoalGenerationPlanAction, GoalGenerationPlanEvent>(application) {
    override suspend fun setIntentCase(action: GoalGenerationPlanAction) {
        when (action) {
            else -> {}
        }
    }
}
