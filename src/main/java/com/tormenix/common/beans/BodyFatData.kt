/*
 * Pairs a Health Connect body fat percentage with an id and an instant.
 */
package com.tormenix.common.beans

import androidx.health.connect.client.units.Percentage
import java.time.Instant

data class BodyFatData(
    val percentage: Percentage,
    val id: String,
    val time: Instant
)
