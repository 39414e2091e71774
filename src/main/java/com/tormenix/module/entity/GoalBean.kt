/*
 * Carries one goal record as read-only values: type, status and unit codes as Ints, timestamps as
 * Longs, goal values as nullable Strings, with completion time and value possibly null.
 */
package com.tormenix.module.entity

data class GoalBean(
    val id: Long,
    val userId: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTimestamp: Long,
    val targetCompleteTimestamp: Long?,
    val targetValue: String?,
    val keepWeightUpperLimitValue: String?,
    val keepWeightLowerLimitValue: String?,
    val targetUnit: Int,
    val targetPersistentTime: Long?,
    val targetInitValue: String?,
    val targetMilestoneStage: Int,
    val isNewVersionRecord: Int,
    val targetCompleteValue: String?
)
