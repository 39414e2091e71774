/*
 * Sealed set of outputs for the goal management screen: two navigation requests and two page UI
 * updates, one per page type.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageData
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageType
import com.tormenix.database.daoEntity.TargetRecordData

sealed class GoalManagerEvent {
    data class GotoSetGoalPage(val pageType: GoalManagerPageType) : GoalManagerEvent()
    /**
     * The page data is nullable, so the receiver must handle an update with no weight data.
     */
    data class SetWeightPageUI(val pageData: GoalManagerPageData.WeightBean?) : GoalManagerEvent()
    data class SetFatPageUI(val pageData: GoalManagerPageData.FatBean?) : GoalManagerEvent()
    data class GotoAdjustGoalPage(val targetData: TargetRecordData) : GoalManagerEvent()
}
