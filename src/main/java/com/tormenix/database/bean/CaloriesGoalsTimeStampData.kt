/*
 * Carries a maximum and a minimum timestamp as two Long values.
 */
package com.tormenix.database.bean

data class CaloriesGoalsTimeStampData(
    val maxTimeStamp: Long,
    val minTimeStamp: Long
)
