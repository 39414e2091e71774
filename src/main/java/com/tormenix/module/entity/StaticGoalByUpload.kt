/*
 * Carries the same goal fields as StaticGoalBySet plus an id, with data-class equality and copy;
 * updateSource alone is a var, so it can change after construction.
 */
package com.tormenix.module.entity

data class StaticGoalByUpload (
    val userId: Long,
    val id: Long,
    val weight: String,
    val goalType: Int,
    val goalSetTimestamp: Long,
    val goalInitValue: String,
    val goalValue: String,
    val keepWeightUpperLimitValue: String,
    val keepWeightLowerLimitValue: String,
    val goalIntakeCal: Int,
    val goalRecommendIntakeCal: Int,
    val minGoalIntakeCal: Int,
    val maxGoalIntakeCal: Int,
    val goalDays: Int,
    val height: Float,
    val age: Int,
    val gender: Int,
    val dailyExercise: Int,
    var updateSource: Int
)
