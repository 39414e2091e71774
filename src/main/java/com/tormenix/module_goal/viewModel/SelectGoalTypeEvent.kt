/*
 * Events sent back to the goal-type screen: show the goal-type list, open the initial page for a
 * chosen type, or show a toast.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_goal.adapter.GoalType

sealed class SelectGoalTypeEvent {
    data class InitGoalTypeList(val data: List<GoalType>) : SelectGoalTypeEvent()
    data class GotoGoalInitPage(val goalTypeValue: TargetRecordType) : SelectGoalTypeEvent()
    data class ShowToastMessage(val text: String) : SelectGoalTypeEvent()
}
