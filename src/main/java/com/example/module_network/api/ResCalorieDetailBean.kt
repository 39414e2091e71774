/*
 * Pairs a nullable firstTime with a nullable list of ResCalorieDetail windows, both defaulting to
 * null.
 */
package com.example.module_network.api

data class ResCalorieDetailBean(
    val firstTime: Long? = null,
    val calories: List<ResCalorieDetail>? = null
)
