/*
 * Builds the goal-type choices as new lists of GoalType, each pairing a GoalTypeValue code with
 * its label string. The weight and fat builders stand alone, and the combined builder joins them,
 * so list order rather than the code fixes where each choice appears.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.module.base.getString

object GoalTypeFactory {
    fun createWeightTypes(): List<GoalType> {
        return ArrayList<GoalType>().apply {
            add(GoalType(GoalTypeValue.LoseWeight.value, getString(R.string.key_lose_weight)))
            add(GoalType(GoalTypeValue.GainWeight.value, getString(R.string.key_gain_weight)))
            add(GoalType(GoalTypeValue.MaintainWeight.value, getString(R.string.key_maintain_weight)))
        }
    }

    fun createFatTypes(): List<GoalType> {
        return ArrayList<GoalType>().apply {
            add(GoalType(GoalTypeValue.LoseFat.value, getString(R.string.key_lose_bodyfat)))
            add(GoalType(GoalTypeValue.GainFat.value, getString(R.string.key_gain_bodyfat)))
        }
    }

    /**
     * Yields five entries: the three weight goals first, then the two fat goals.
     */
    fun createWeightAndFatTypes(): List<GoalType> {
        return ArrayList<GoalType>().apply {
            addAll(createWeightTypes())
            addAll(createFatTypes())
        }
    }
}
