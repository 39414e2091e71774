/*
 * Closed set of actions for the goal setting process view model, each carrying the value to set or
 * parse, so a when over them needs no else branch.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.module.enums.UiIntent

sealed class GoalSettingProcessAction {
    data class SetBmiDialogBean(val bean: BmiDialogBean) :
        GoalSettingProcessAction()

    data class ReceiveIntent(val uiIntent: UiIntent) : GoalSettingProcessAction()
    data class SetGoalProcessData(val data: GoalProcessData) :
        GoalSettingProcessAction()
    /**
     * Unlike SetGoalProcessData, this action carries no data of its own.
     */
    data object SetLastGoalProcessData : GoalSettingProcessAction()

    data class SetExerciseLevel(val level: ExerciseLevel) : GoalSettingProcessAction()


    data class SetTopIconShowState(val backIconShowState:Boolean,val closeIconShowState:Boolean) : GoalSettingProcessAction()


    /**
     * The bundle is nullable, so a handler must cope with a missing Bundle.
     */
    data class ParseBundle(val bundle: Bundle?) : GoalSettingProcessAction()
}
