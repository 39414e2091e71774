/*
 * Pairs a target record type with its display label text.
 */
package com.tormenix.module_goal.adapter

import com.tormenix.module.enums.TargetRecordType

data class GoalType(val goalType: TargetRecordType, var labelName:String)
