/*
 * Holds one scale goal record in read-only fields, compared and hashed by all of its values.
 */
package com.tormenix.module.entity

/**
 * Beside the goal fields it carries an id, completion timestamp, time unit and modification flag;
 * values stay strings.
 */
data class FourElectrodeScaleGoalByUpload(
        val userId: Long,
        val id: Long,
        val targetType: Int,
        val targetStatus: Int,
        val targetCompleteTimestamp: Long,
        val targetUnit: Int,
        val timeUnit: Int,
        val targetMilestoneStage: Int,
        val targetValue: String,
        val isModification: Int,
        val targetInitValue: String,
        val targetSetTimestamp: Long,
        val targetPersistentTime: Long,
        val isNewVersionRecord: Int
)
