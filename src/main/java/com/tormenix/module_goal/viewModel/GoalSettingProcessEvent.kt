package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.common.manager.GoalSettingProcessStep
import com.tormenix.module.enums.UiIntent

sealed class GoalSettingProcessEvent{
    /**
     *  Define the page to which the target is to be jumped
     */
    data class InitNavController( val step: GoalSettingProcessStep,val args: Bundle?) : GoalSettingProcessEvent()

    data class HandleIntent(val uiIntent: UiIntent) : GoalSettingProcessEvent()
}
