/*
 * Converts goal choices to and from the shared TargetRecordType, one case to one case, so a round
 * trip returns the starting value.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import com.tormenix.module.enums.TargetRecordType

fun GoalTypeValue.toTargetRecordType(): TargetRecordType {
    // Neither when has an else branch, so each must cover every constant of its source type. A new
    // constant on either side fails to compile until it is mapped.
    val  targetRecordType=when(this){
        GoalTypeValue.LoseWeight ->TargetRecordType.LostWeight
        GoalTypeValue.GainWeight ->TargetRecordType.IncreaseWeight
        GoalTypeValue.MaintainWeight ->TargetRecordType.KeepWeight
        GoalTypeValue.LoseFat ->TargetRecordType.LostFat;
        GoalTypeValue.GainFat ->  TargetRecordType.IncreaseFat;
    }
     return targetRecordType

}

fun TargetRecordType.toGoalTypeValue(): GoalTypeValue {
    val  goalTypeValue=when(this){
        TargetRecordType.LostWeight -> GoalTypeValue.LoseWeight
        TargetRecordType.IncreaseWeight -> GoalTypeValue.GainWeight
        TargetRecordType.KeepWeight -> GoalTypeValue.MaintainWeight
        TargetRecordType.LostFat -> GoalTypeValue.LoseFat
        TargetRecordType.IncreaseFat -> GoalTypeValue.GainFat
    }
     return goalTypeValue

}
