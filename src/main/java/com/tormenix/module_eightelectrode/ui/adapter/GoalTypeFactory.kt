/*
 * Builds the goal-type lists offered for selection, pairing each GoalTypeValue number with a label
 * fetched through getString at call time. The combined list reuses the two smaller builders, so
 * its order is always the weight goals followed by the fat goals.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.content.Context
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R

object GoalTypeFactory {

    fun createWeightTypes(context: Context): List<GoalType>{
        val list = ArrayList<GoalType>()
        list.add(GoalType(GoalTypeValue.LoseWeight.value, getString(R.string.key_lose_weight)));
        list.add(GoalType(GoalTypeValue.GainWeight.value, getString(R.string.key_gain_weight)));
        list.add(GoalType(GoalTypeValue.MaintainWeight.value, getString(R.string.key_maintain_weight)));
        return list;
    }

    fun createFatTypes(context: Context): List<GoalType>{
        val list = ArrayList<GoalType>()
        list.add(GoalType(GoalTypeValue.LoseFat.value, getString(R.string.key_lose_bodyfat)));
        list.add(GoalType(GoalTypeValue.GainFat.value, getString(R.string.key_gain_bodyfat)));
        return list;
    }

    /**
     * Yields five items in this order: lose, gain and maintain weight, then lose and gain fat.
     */
    fun createWeightAndFatTypes(context: Context): List<GoalType>{
        val list = ArrayList<GoalType>()
        list.addAll(createWeightTypes(context))
        list.addAll(createFatTypes(context))
        return list
    }
}
