/*
 * Holds a list of FitBitWeight records under the property name weight.
 */
package com.tormenix.common.third.fitbit.entity

data class FitBitWeightData(
    val weight: List<FitBitWeight>
)
