/*
 * Converts between GoalTypeValue and TargetRecordType one to one, each function undoing the other;
 * the JvmName gives Java callers the class name GoalTypesAdapterKt.
 */
@file:JvmName("GoalTypesAdapterKt")

package com.tormenix.bodyscale.refactor.ui.adapter.goal

import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.module.enums.TargetRecordType

/**
 * Neither when expression has an else branch, so a constant added to either type stops compilation
 * until it is mapped here.
 */
fun GoalTypeValue.toTargetRecordType(): TargetRecordType = when (this) {
    GoalTypeValue.LoseWeight -> TargetRecordType.LostWeight
    GoalTypeValue.GainWeight -> TargetRecordType.IncreaseWeight
    GoalTypeValue.MaintainWeight -> TargetRecordType.KeepWeight
    GoalTypeValue.LoseFat -> TargetRecordType.LostFat
    GoalTypeValue.GainFat -> TargetRecordType.IncreaseFat
}

fun TargetRecordType.toGoalTypeValue(): GoalTypeValue = when (this) {
    TargetRecordType.LostWeight -> GoalTypeValue.LoseWeight
    TargetRecordType.IncreaseWeight -> GoalTypeValue.GainWeight
    TargetRecordType.KeepWeight -> GoalTypeValue.MaintainWeight
    TargetRecordType.LostFat -> GoalTypeValue.LoseFat
    TargetRecordType.IncreaseFat -> GoalTypeValue.GainFat
}
