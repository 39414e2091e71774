package com.tormenix.module_ring.bean

/**
 * Holds three text values for the exercise history header: duration, count and cal.
 */
data class ExerciseHistoryHeaderBean(
    val duration: String,
    val count: String,
    val cal: String
)
