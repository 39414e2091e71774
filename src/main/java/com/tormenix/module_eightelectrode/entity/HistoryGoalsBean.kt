/*
 * Holds one goal-history entry: its record type and status, its value and time kept as strings, a
 * new-version flag, and the goal record it comes from.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus

data class HistoryGoalsBean(
    val targetRecordType: TargetRecordType,
    val targetStatus: TargetStatus,
    val targetValue: String,
    val targetTime: String,
    val isNewVersionData: Boolean,
    val targetRecordData: CompositionScaleGoalData
)
