/*
 * One Health Connect weight reading as a Mass, with its id, instant and optional source app info.
 */
package com.tormenix.common.beans

import androidx.health.connect.client.units.Mass
import java.time.Instant

data class WeightData(
    val weight: Mass,
    val id: String,
    val time: Instant,
    val sourceAppInfo: HealthConnectAppInfo?
)
