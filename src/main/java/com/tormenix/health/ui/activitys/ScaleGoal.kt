/*
 * Groups one user's goal-related records under a userId.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageData
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.TargetRecordData

/**
 * Every record field is nullable, so readers must handle a missing one.
 */
data class ScaleGoal(
        var userId: Long,
        var targetRecordData: TargetRecordData?,
        var compositionScaleGoalData: CompositionScaleGoalData?,
        var weightBean: GoalManagerPageData.WeightBean?
)
