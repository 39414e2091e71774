/*
 * Carries one goal record, with numeric values held as strings and times as Long fields.
 */
package com.tormenix.module.entity

/**
 * Only targetInitValue is a var, so it alone can change after construction.
 */
data class GoalUploadBean(
    val appRecordId: Long,
    val id: Long,
    val userId: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTimestamp: Long,
    val targetCompleteTimestamp: Long,
    val targetValue: String,
    val keepWeightUpperLimitValue: String,
    val keepWeightLowerLimitValue: String,
    val targetUnit: Int,
    val targetPersistentTime: Long,
    var targetInitValue: String,
    val targetMilestoneStage: Int,
    val isNewVersionRecord: Int,
    val targetCompleteValue: String,
)
