/*
 * Immutable holder for a single weight reading, stored as a Float.
 */
package com.tormenix.module_ble.refactor.obserber

data class RealWeightData(
    val weight: Float
)
