/*
 * Lists the one-shot navigation results the goal-setting view model can emit. Each event is a data
 * class that carries what the next page needs: the goal type, the goal values as a Float pair, and
 * an optional default TargetRecordData record.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

sealed class WeightOrFatGoalSettingEvent {
    data class GotoWeighingReminderPageEvent(
        val goalType: GoalTypeValue,
        val goalData: Pair<Float, Float>,
        val goalKeepWeight: Pair<Float, Float>,
        val defaultGoalData: TargetRecordData?,
    ) : WeightOrFatGoalSettingEvent()

    /**
     * Only scaleValue has a default of null, so callers may omit it. initScaleValue and
     * goalDiffValue are also nullable but must still be passed explicitly.
     */
    data class GotoDaysSettingPageEvent(
        val goalType: GoalTypeValue,
        val goalData: Pair<Float, Float>,
        val defaultGoalData: TargetRecordData?,
        val notManualModified: Boolean,
        val scaleValue: String? = null,
        val initScaleValue: String?,
        val goalDiffValue: String?,
    ) : WeightOrFatGoalSettingEvent()
}
