/*
 * Groups the distance, calories and step factors as non-null floats with no defaults, matching the
 * same three fields in ReqUploadStepBean.
 */
package com.example.module_network.api

data class RingAlgorithmFactor(
    val distanceFactor: Float,
    val caloriesFactor: Float,
    val stepFactor: Float
)
