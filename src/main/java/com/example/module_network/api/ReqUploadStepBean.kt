/*
 * Carries a step upload request: user id, a steps string with its total, a timestamp and three
 * scaling factors, where calorie and distance default to 0.0.
 */
package com.example.module_network.api

data class ReqUploadStepBean(
    var userId: Long,
    var calorie: Double? = 0.0,
    var distance: Double? = 0.0,
    val steps: String,
    var total: Int,
    val timestamp: Long,
    val distanceFactor: Float,
    val caloriesFactor: Float = 1.0f,
    val stepFactor: Float = 1.0f,
)
