/*
 * Describes one body fat entry: date and time are strings, fat is a whole number.
 */
package com.tormenix.common.third.fitbit.entity

data class FitBitFat(
    val date: String,
    val fat: Int,
    val logId: Long,
    val source: String,
    val time: String
)
