/*
 * Lists every goal-setting action as one sealed hierarchy, so a `when` over it can be exhaustive
 * without an else branch. Singleton objects carry no data, while data classes carry their payload
 * and compare by it.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import com.tormenix.module_eightelectrode.ui.adapter.GoalType

sealed class GoalSettingMainAction {

    data class SetPageLabel(val goalPage: GoalPage) : GoalSettingMainAction()

    data class QuestionChange(val str: String) : GoalSettingMainAction()


    /**
     * Each of these two actions carries one Float, not the value pairs GoalParam holds.
     */
    data class NewGoalValue(val newWeight: Float) : GoalSettingMainAction()
    data class NewInitialValue(val newWeight: Float) : GoalSettingMainAction()


    object SaveGoalSuc : GoalSettingMainAction()

    data class SelectTypeIndex(val types: List<GoalType>) : GoalSettingMainAction()

    object ClearGoalData : GoalSettingMainAction()

    object ClickBack : GoalSettingMainAction()
    data class ShowDialog(val isShow: Boolean) : GoalSettingMainAction()

    data class NextPage(val goalPage: GoalPage) : GoalSettingMainAction()

    /**
     * Bundle does not override equals, so two ArgsBundle instances are equal only when they share
     * one Bundle.
     */
    data class ArgsBundle(val bundle: Bundle) : GoalSettingMainAction()

    object InitBaseInfo : GoalSettingMainAction()


    data class OnSelectedGoalType(val value: Int) : GoalSettingMainAction()
}
