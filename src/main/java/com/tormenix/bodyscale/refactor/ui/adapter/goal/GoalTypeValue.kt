/*
 * Defines the five goal types with fixed integer codes and groups them through predicates: weight
 * goals (lose, gain, maintain) and fat goals (lose, gain). The selection view model uses the codes
 * and groups to choose checks and pages.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

enum class GoalTypeValue(val value: Int) {
    LoseWeight(0),
    GainWeight(1),
    MaintainWeight(2),
    LoseFat(3),
    GainFat(4);

    fun isMaintainWeight(): Boolean {
        return this == MaintainWeight
    }

    fun isWeightGoal(): Boolean {
        return when (this) {
            LoseWeight, GainWeight, MaintainWeight -> true
            else -> false
        }
    }

    fun isLoseWeightGoal(): Boolean {
        return this == LoseWeight
    }

    fun isGainWeightGoal(): Boolean {
        return this == GainWeight
    }

    fun isLoseFatGoal(): Boolean {
        return this == LoseFat
    }

    fun isGainFatGoal(): Boolean {
        return this == GainFat
    }

    fun isFatGoal(): Boolean {
        return when(this) {
            LoseFat, GainFat -> true
            else -> false
        }
    }

    fun isGainOrLoseWeight(): Boolean {
        return when(this) {
            LoseWeight, GainWeight -> true
            else -> false
        }
    }

    companion object {
        /**
         * Returns the entry whose code matches. It throws NoSuchElementException when no entry has
         * that code, for example 5 or -1.
         */
        fun fromInt(value: Int): GoalTypeValue {
            return values().first { it.value == value }
        }
    }


}
