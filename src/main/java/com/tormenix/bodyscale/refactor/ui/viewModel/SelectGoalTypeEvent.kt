/*
 * Lists what the goal-type view model emits to its screen: navigation with the chosen goal to the
 * maintain-weight page or the general goal page, a toast text, or the goal list to show.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalType
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue

sealed class SelectGoalTypeEvent {
    data class GotoKeepWeightGoalSettingPage(val goalTypeValue: GoalTypeValue) : SelectGoalTypeEvent()
    data class GotoGoalInitPage(val goalTypeValue: GoalTypeValue) : SelectGoalTypeEvent()
    data class ShowToastMessage(val text: String) : SelectGoalTypeEvent()
    data class InitGoalTypeList(val data : List<GoalType>): SelectGoalTypeEvent()
}
