/*
 * Holds a list of FitBitFat records under the property name fat.
 */
package com.tormenix.common.third.fitbit.entity

data class FitBitBodyFatData(
    val fat: List<FitBitFat>
)
