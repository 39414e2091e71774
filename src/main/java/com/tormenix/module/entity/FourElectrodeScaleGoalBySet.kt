/*
 * Holds one scale goal record as read-only values, compared, hashed and copied by value.
 */
package com.tormenix.module.entity

/**
 * Target and weight limit values are strings, so any numeric parsing falls to the code reading
 * them.
 */
data class FourElectrodeScaleGoalBySet(
        val userId: Long,
        val targetType: Int,
        val targetStatus: Int,
        val targetSetTimestamp: Long,
        val targetPersistentTime: Long,
        val targetUnit: Int,
        val targetInitValue: String,
        val targetValue: String,
        val keepWeightLowerLimitValue: String,
        val keepWeightUpperLimitValue: String,
        val targetMilestoneStage: Int,
        val isNewVersionRecord: Int
)
