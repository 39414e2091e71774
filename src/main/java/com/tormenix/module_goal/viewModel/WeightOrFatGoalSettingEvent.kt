/*
 * Defines the two navigation events the weight-or-fat goal setting step emits. Each carries the
 * goal type, the goal pair and a nullable stored TargetRecordData, so the target page can start
 * from them.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

/**
 * Sealed, so a when over these events can cover both cases with no else branch.
 */
sealed class WeightOrFatGoalSettingEvent {
    /* 去设置目标天数页面 */
    data class GotoDaysSettingPageEvent(
        val goalType: TargetRecordType,
        val goalData: Pair<Float, Float>,
        val defaultGoalData: TargetRecordData?,
        val notManualModified:Boolean,
        val scaleValue: String ?= null,
        val initScaleValue: String,
        val goalDiffValue: String?
    ) : WeightOrFatGoalSettingEvent()

    /* 去称重提醒页面 */
    data class GotoWeighingReminderPageEvent(
        val goalType: TargetRecordType,
        val initScaleValue: String,
        val goalData: Pair<Float, Float>,
        val goalKeepWeight: Pair<Float, Float>,
        val goalKeepScaleValue: Pair<String,String>,
        val defaultGoalData: TargetRecordData?
    ) : WeightOrFatGoalSettingEvent()
}
