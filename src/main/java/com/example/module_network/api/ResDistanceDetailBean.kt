/*
 * Pairs a nullable firstTime with a nullable list of ResDistanceDetail windows, both defaulting to
 * null.
 */
package com.example.module_network.api

data class ResDistanceDetailBean(
    val firstTime: Long? = null,
    val distances: List<ResDistanceDetail>? = null
)
