/*
 * Holds one entry: a Long date, weight, body fat and source.
 */
package com.tormenix.common.third.fitbit.entity

data class SamsungData(
    val date: Long,
    val weight: Float,
    val bodyFat: Float,
    val source: String,
)
