/*
 * Groups a user with current, initial and optional goal weight, an optional day count, an exercise
 * level and a target record type into one value.
 */
package com.tormenix.common.manager

import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType

/**
 * goalWeight, days and keepWeightGoalData may be left out and then default to null.
 */
data class IntakeParams(
    val user: User,
    val curNewestWeight: Float,
    val initWeight: Float,
    val goalWeight: Float? = null,
    val days: Int? = null,
    val level: ExerciseLevel,
    //目标记录的类型
    val targetRecordType: TargetRecordType,
    /**
     * key:保持体重的目标体重
     * value：保持体重的目标时间
     */
    val keepWeightGoalData: Pair<Float, Float>? = null,
)
