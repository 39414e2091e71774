/*
 * Sealed event hierarchy whose only case carries a goal type, initial values and optional defaults
 * for opening goal setting.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

sealed class WeightOrFatInitEvent {

    /**
     * defaultGoalData and initScaleValue are nullable, so receivers must handle their absence.
     */
    data class GotoGoalSettingPage(
        val goalType: GoalTypeValue,
        val initValue: Float,
        val notManualModifiedInitValue: Boolean,
        val defaultGoalData: TargetRecordData?,
        val initScaleValue: String?
    ) : WeightOrFatInitEvent()
}
