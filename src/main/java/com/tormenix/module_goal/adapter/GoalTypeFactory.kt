/*
 * Builds the goal choices offered to the user as lists of GoalType, each pairing a
 * TargetRecordType with a label read from string resources. Every call creates new lists. The
 * combined list reuses the two other builders, so its entries come in the same order they produce.
 */
package com.tormenix.module_goal.adapter

import com.tormenix.module.base.getString
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_goal.R

object  GoalTypeFactory{


    fun createWeightTypes(): List<GoalType>{
        val goalTypes = mutableListOf<GoalType>()
        // The weight options come out in a fixed order: lose, gain, then maintain.
        goalTypes.add(GoalType(TargetRecordType.LostWeight,goalTypes.getString(R.string.key_lose_weight)))
        goalTypes.add(GoalType(TargetRecordType.IncreaseWeight,goalTypes.getString(R.string.key_gain_weight)))
        goalTypes.add(GoalType(TargetRecordType.KeepWeight,goalTypes.getString(R.string.key_maintain_weight)))
        return goalTypes
    }

    fun createFatTypes(): List<GoalType>{
        val goalTypes = mutableListOf<GoalType>()
        goalTypes.add(GoalType(TargetRecordType.LostFat,goalTypes.getString(R.string.key_lose_bodyfat)))
        goalTypes.add(GoalType(TargetRecordType.IncreaseFat,goalTypes.getString(R.string.key_gain_bodyfat)))
        return goalTypes
    }

    /**
     * Yields five entries: lose, gain and maintain weight first, then lose and gain body fat.
     */
    fun createWeightAndFatTypes(): List<GoalType>{
        val allTypes = mutableListOf<GoalType>()
        allTypes.addAll(createWeightTypes())
        allTypes.addAll(createFatTypes())
        return allTypes
    }

}
