/*
 * Turns a ParseBundle action into an InitNavController event that tells the view which
 * goal-setting step to open and which arguments to pass it. The bundle is read inside an IO
 * coroutine started by launchIO, and the event is emitted from that coroutine.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle

import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessStep
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Job

class GoalSettingProcessViewModel(application: Application) : BaseIntentViewModel<GoalSettingProcessAction, GoalSettingProcessEvent>(application) {
    override suspend fun setIntentCase(action: GoalSettingProcessAction) {
        when (action) {
            is GoalSettingProcessAction.ParseBundle -> parseBundle(action.bundle)
        }
    }

    private fun parseBundle(bundle: Bundle?) = launchIO {
        // If the bundle is null, fromInt receives null; if the key is missing, SelectGoalType's
        // own number is used. Whenever fromInt yields null, the step falls back to SelectGoalType.
        val step = GoalSettingProcessStep.fromInt(bundle?.getInt("step", GoalSettingProcessStep.SelectGoalType.step))
            ?: GoalSettingProcessStep.SelectGoalType
        // Init and setting steps carry their arguments nested under "args"; other steps use the bundle itself
        val argumentsBundle = when {
            (step.isInit || step.isSetting) -> bundle?.getBundle("args")
            else -> bundle
        }
        emitEvent(GoalSettingProcessEvent.InitNavController(step, argumentsBundle))
    }
}
