/*
 * Holds one user's goal record as an immutable value: weights and goal values as strings, calorie
 * targets and their bounds as integers, plus height, age, gender and exercise level.
 */
package com.tormenix.module.entity

data class StaticGoalBySet (
    val userId: Long,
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
    val updateSource: Int
)
