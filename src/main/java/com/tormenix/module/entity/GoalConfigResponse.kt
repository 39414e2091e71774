/*
 * Bundles four nullable goal-setting objects with a required Int type and a nullable Int for daily
 * exercise.
 */
package com.tormenix.module.entity

data class GoalConfigResponse(
    val fourElectrodeScaleGoal: FourElectrodeScaleGoalBySet?,
    val eightElectrodeScaleGoal: EightElectrodeScaleGoalBySet?,
    val foodScaleGoal: FoodScaleGoalBySet?,
    val staticGoal: StaticGoalBySet?,
    val type: Int,
    val dailyExercise: Int?
)
