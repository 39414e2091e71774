/*
 * Maps an integer card type to a localized card title or description from string resources, and
 * returns the caller's name for any type it does not list.
 */
package com.tormenix.health.ui.card

import com.blankj.utilcode.util.StringUtils
import com.tormenix.health.R

object CardNameUtils {

    /**
     * 获取卡片名称
     */
    fun getCardName(cardType: Int, name: String): String {
        // Types 1 to 5 and 7 to 11 have fixed titles; type 6, zero, negatives and anything above
        // 11 fall to else, so getCardName(6, "Steps") returns "Steps" unchanged.
        return when (cardType) {
            1 -> StringUtils.getString(R.string.calor)
            2 -> StringUtils.getString(R.string.calorie_in)
            3 -> StringUtils.getString(R.string.bmi)
            4 -> StringUtils.getString(R.string.weight)
            5 -> StringUtils.getString(R.string.bodyfat)
            7 -> StringUtils.getString(R.string.heartRate)
            8 -> StringUtils.getString(R.string.tape_whr)
            9 -> StringUtils.getString(R.string.mileage_sport)
            10 -> StringUtils.getString(R.string.jump_num)
            11 -> StringUtils.getString(R.string.exercise_duration)
            else -> name
        }
    }

    /**
     * 获取卡片描述
     */
    fun getCardDecs(cardType: Int, name: String): String {
        // Only types 2, 3, 4, 5 and 8 have a description; every other type, including 1, 7, 9, 10
        // and 11, returns the passed-in name.
        return when (cardType) {
            // Type 2 returns the same calorie_in string as its title in getCardName.
            2 -> StringUtils.getString(R.string.calorie_in)
            3 -> StringUtils.getString(R.string.bmi_desc)
            4 -> StringUtils.getString(R.string.weight_desc)
            5 -> StringUtils.getString(R.string.bodyfat_desc)
            8 -> StringUtils.getString(R.string.tape_whr_desc)
            else -> name
        }
    }
}
