package com.tormenix.module_ring.bean

import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.module_ring.enums.RingExerciseType

/**
 * Holds an exercise type and text for start time, duration and cal, kept alongside the
 * RingSportData record.
 */
data class ExerciseHistoryBean(
    val exerciseType: RingExerciseType,
    val startTime: String,
    val duration: String,
    val cal: String,
    val originalData: RingSportData
)
