/*
 * Maps stored goal codes 0 to 4 to goal kinds, groups them as weight or fat goals, and supplies
 * localized card titles. MaintainWeight counts as a weight goal but gets empty titles.
 */
package com.tormenix.common.refactor.enums

import com.tormenix.common.R
import com.tormenix.module.base.getString

enum class GoalTypeValue(val value: Int) {
    LoseWeight(0),
    GainWeight(1),
    MaintainWeight(2),
    LoseFat(3),
    GainFat(4);

    companion object {
        /**
         * Throws NoSuchElementException for any code outside 0 to 4, for example 5.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }

    fun isMaintainWeight() = this == MaintainWeight
    fun isWeightGoal() = this == LoseWeight || this == GainWeight || this == MaintainWeight
    fun isFatGoal() = this == LoseFat || this == GainFat
    fun isGainOrLoseWeight() = this == LoseWeight || this == GainWeight
    fun isGainGoal() = this == GainWeight || this == GainFat

    /**
     * MaintainWeight has no goal card title and returns an empty string.
     */
    fun getGoalSettingCardTitle(): String = when (this) {
        LoseWeight -> getString(R.string.key_weight_lose_xx)
        GainWeight -> getString(R.string.key_weight_gain_xx)
        MaintainWeight -> ""
        LoseFat -> getString(R.string.key_fat_lose_xx)
        GainFat -> getString(R.string.key_fat_gain_xx)
    }

    /**
     * Only the lose-weight and gain-weight goals have a per-day title. Maintain and both fat goals
     * return "".
     */
    fun getDaysSettingCardTitle(): String = when (this) {
        LoseWeight -> getString(R.string.key_avg_weight_lose_xx)
        GainWeight -> getString(R.string.key_avg_weight_gain_xx)
        else -> ""
    }
}
