/*
 * Groups a current value, an initial goal value, a completion timestamp and its goal record.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.database.daoEntity.CompositionScaleGoalData

data class CompleteGoalBean (
    val currentValue: Float,
    val initGoalValue: Float,
    val goalCompleteTs: Long,
    val targetRecordData: CompositionScaleGoalData
)
