/*
 * Models goal types by integer codes 1 to 5 and groups them into weight goals (IncreaseWeight,
 * LostWeight, KeepWeight) and fat goals (IncreaseFat, LostFat), choosing string resources per type
 * for card titles and day tips. Callers with raw codes use the companion checks or fromInt, which
 * yields null for unknown codes, while Int.toTargetRecordType always returns a value and falls
 * back to IncreaseWeight.
 */
package com.tormenix.module.enums

import com.tormenix.module.base.getString
import com.tormenix.module_base.R

enum class TargetRecordType(val type: Int) {
    IncreaseWeight(1),
    LostWeight(2),
    KeepWeight(3),
    IncreaseFat(4),
    LostFat(5);

    val isKeepWeight: Boolean
        get() = this == KeepWeight

    /**
     * Same set as isWeightTypeGoal in the companion.
     */
    fun isWeightGoal(): Boolean = this == IncreaseWeight || this == LostWeight || this  == KeepWeight

    /**
     * Compares codes rather than constants; the result matches the companion's isFatGoal(type).
     */
    val isFatGoal: Boolean
        get() = type == IncreaseFat.type || type == LostFat.type

    val isGainOrLoseWeight: Boolean
        get() = this == IncreaseWeight || this == LostWeight

    val isGainGoal: Boolean
        get() = this == IncreaseWeight || this == IncreaseFat

    fun isLostWeightGoal(): Boolean {
        return this == LostWeight
    }

    /**
     * KeepWeight has no title and yields an empty string.
     */
    val goalSettingCardTitle: String
        get() = when (this) {
            IncreaseWeight -> getString(R.string.key_weight_gain_xx)
            LostWeight -> getString(R.string.key_weight_lose_xx)
            LostFat -> getString(R.string.key_fat_lose_xx)
            IncreaseFat -> getString(R.string.key_fat_gain_xx)
            KeepWeight -> ""
        }

    /**
     * Only IncreaseWeight and LostWeight have a title; every other type yields an empty string.
     */
    val daysSettingCardTitle: String
        get() = when (this) {
            IncreaseWeight -> getString(R.string.key_avg_weight_gain_xx)
            LostWeight -> getString(R.string.key_avg_weight_lose_xx)
            else -> ""
        }

    companion object {
        fun fromInt(value: Int): TargetRecordType? {
            return when (value) {
                1 -> IncreaseWeight
                2 -> LostWeight
                3 -> KeepWeight
                4 -> IncreaseFat
                5 -> LostFat
                else -> null
            }
        }

        fun isIncreaseWeight(type: Int): Boolean {
            return type == IncreaseWeight.type
        }

        fun isLostWeight(type: Int): Boolean {
            return type == LostWeight.type
        }

        fun isKeepWeight(type: Int): Boolean {
            return type == KeepWeight.type
        }

        fun isIncreaseFat(type: Int): Boolean {
            return type == IncreaseFat.type
        }

        fun isLostFat(type: Int): Boolean {
            return type == LostFat.type
        }

        fun isFatGoal(type: Int): Boolean {
            return type == IncreaseFat.type || type == LostFat.type
        }

        fun isWeightTypeGoal(targetRecordType: TargetRecordType): Boolean {
            return targetRecordType == IncreaseWeight || targetRecordType == LostWeight|| targetRecordType == KeepWeight
        }

        /**
         * Int counterpart of the overload above: codes 1 to 3 count as weight goals.
         */
        fun isWeightTypeGoal(type: Int): Boolean {
            return type == IncreaseWeight.type || type == LostWeight.type || type == KeepWeight.type
        }


        /**
         * A days value of 1 or less, including 0 or a negative, picks the _1day string, and any
         * larger value picks the _1days one; e.g. goalType 2 with 3 days gives
         * key_weight_loss_1days. KeepWeight and unknown codes give an empty string.
         */
        fun getDaysTipStr(goalType: Int, days: Int): String {
            return when (fromInt(goalType)) {
                LostWeight -> if (days > 1) getString(R.string.key_weight_loss_1days) else getString(R.string.key_weight_loss_1day)
                IncreaseWeight -> if (days > 1)  getString(R.string.key_weight_gain_1days)  else getString(R.string.key_weight_gain_1day)
                LostFat -> if (days > 1) getString(R.string.key_fat_loss_1days) else getString(R.string.key_fat_loss_1day)
                IncreaseFat ->  if (days > 1) getString(R.string.key_fat_gain_1days) else getString(R.string.key_fat_gain_1day)
                else -> ""
            }
        }

    }
}
/**
 * Unlike fromInt, unknown codes such as 0 or 6 map to IncreaseWeight, so after conversion callers
 * cannot tell an unknown code from a real IncreaseWeight.
 */
fun Int.toTargetRecordType(): TargetRecordType{
    return when(this){
        TargetRecordType.IncreaseWeight.type -> TargetRecordType.IncreaseWeight
        TargetRecordType.LostWeight.type -> TargetRecordType.LostWeight
        TargetRecordType.KeepWeight.type -> TargetRecordType.KeepWeight
        TargetRecordType.IncreaseFat.type -> TargetRecordType.IncreaseFat
        TargetRecordType.LostFat.type -> TargetRecordType.LostFat
        else -> TargetRecordType.IncreaseWeight
    }
}
