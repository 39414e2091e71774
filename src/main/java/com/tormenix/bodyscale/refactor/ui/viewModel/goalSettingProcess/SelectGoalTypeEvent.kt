/*
 * Events the goal type selection view model sends to its screen: a toast text, navigation carrying
 * the chosen GoalTypeValue, or the goal type list to show.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalType
import com.tormenix.common.refactor.enums.GoalTypeValue

sealed class SelectGoalTypeEvent {
    data class ShowToastMessage(val text: String) : SelectGoalTypeEvent()

    data class GotoGoalInitPage(val goalTypeValue: GoalTypeValue) : SelectGoalTypeEvent()

    data class GotoKeepWeightGoalSettingPage(val goalTypeValue: GoalTypeValue) : SelectGoalTypeEvent()

    data class InitGoalTypeList(val data: List<GoalType>) : SelectGoalTypeEvent()

}
