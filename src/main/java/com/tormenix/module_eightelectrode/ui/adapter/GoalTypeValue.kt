/*
 * Defines the numeric code for each goal and sorts the goals into weight goals and fat goals.
 */
package com.tormenix.module_eightelectrode.ui.adapter

enum class GoalTypeValue(val value: Int) {
 // 减重
    LoseWeight(2),

    // 增重
    GainWeight(1),

    // 保持体重
    MaintainWeight(3),


    // 减脂
    LoseFat(4),

    // 增肌
    GainFat(5),

    ;


    val isMaintainWeight: Boolean
        get() = this == MaintainWeight


    val isWeightGoal: Boolean
        get() = this == LoseWeight || this == GainWeight || this == MaintainWeight

    val isFatGoal: Boolean
        get() = this == LoseFat || this == GainFat

    val isGainOrLoseWeight: Boolean
        get() = when (this) {
            GainWeight, LoseWeight -> true
            else -> false
        }


    companion object {
        /**
         * Codes do not follow declaration order (GainWeight is 1, LoseWeight is 2). An unmatched
         * code such as 0 makes first throw NoSuchElementException.
         */
        fun fromInt(value: Int): GoalTypeValue {
            return values().first { it.value == value }
        }
    }
}
