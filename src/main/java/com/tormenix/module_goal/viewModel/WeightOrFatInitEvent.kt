/*
 * Defines the single event the initial-value step emits, handing the goal type and starting values
 * to goal setting.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

sealed class WeightOrFatInitEvent {
    /**
     * Only defaultGoalData may be null here.
     */
    data class GotoGoalSettingPage(
        val goalType: TargetRecordType,
        val initValue: Float,
        val notManualModifiedInitValue: Boolean,
        val defaultGoalData: TargetRecordData?,
        val initScaleValue: String,
        val curGoalNewestValue: Float
    ): WeightOrFatInitEvent()
}
