/*
 * Holds one calorie goal record and turns it into the CaloriesGoalsData database entity through
 * toCaloriesGoalsData. Weight and the goal and limit values are kept as strings and copied
 * unchanged, and the intake calorie figures, height, age, gender, exercise and source codes pass
 * through as they are. Only the id and the nullable fields are changed by the conversion.
 */
package com.example.module_network.bean

import com.tormenix.database.daoEntity.CaloriesGoalsData

data class StaticGoal(
    val id: Long,
    val userId: Long,
    val weight: String,
    val goalType: Int,
    val goalSetTimestamp: Long,
    val goalInitValue: String?,
    val goalValue: String?,
    val keepWeightUpperLimitValue: String?,
    val keepWeightLowerLimitValue: String?,
    val goalIntakeCal: Int,
    val goalRecommendIntakeCal: Int,
    val minGoalIntakeCal: Int,
    val maxGoalIntakeCal: Int,
    val goalDays: Int?,
    val height: Float,
    val age: Int,
    val gender: Int,
    val dailyExercise: Int,
    val updateSource: Int,
) {
    /**
     * The local id is 0 and the server's id moves to serviceId. Null strings become "" and null
     * goalDays becomes 0, so the result holds no nulls.
     */
    fun toCaloriesGoalsData(): CaloriesGoalsData {
        // Each call builds a new entity with id 0, so code matching it to a stored row has to use
        // serviceId.
        return CaloriesGoalsData(
            id = 0,
            serviceId = id,
            userId = userId,
            weight = weight,
            goalType = goalType,
            goalSetTimestamp = goalSetTimestamp,
            goalInitValue = goalInitValue ?: "",
            goalValue = goalValue ?: "",
            keepWeightUpperLimitValue = keepWeightUpperLimitValue ?: "",
            keepWeightLowerLimitValue = keepWeightLowerLimitValue ?: "",
            goalIntakeCal = goalIntakeCal,
            goalRecommendIntakeCal = goalRecommendIntakeCal,
            minGoalIntakeCal = minGoalIntakeCal,
            maxGoalIntakeCal = maxGoalIntakeCal,
            goalDays = goalDays ?: 0,
            height = height,
            age = age,
            gender = gender,
            dailyExercise = dailyExercise,
            updateSource = updateSource,
        )
    }
}
