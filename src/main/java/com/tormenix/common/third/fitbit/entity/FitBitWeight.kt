/*
 * Describes one weight entry, with bmi, fat and weight as floats and date and time as strings.
 */
package com.tormenix.common.third.fitbit.entity

data class FitBitWeight(
    val bmi: Float,
    val date: String,
    val fat: Float,
    val logId: Long,
    val source: String,
    val time: String,
    val weight: Float
)
