/*
 * Turns a daily exercise level code from 0 to 4 into its localized label.
 */
package com.tormenix.common.utils

import com.tormenix.common.R
import com.tormenix.module.base.getString

object DailyExerciseUtils {

    fun getWeekLoadByUser(dailyExercise: Int):String{
        // The resource suffixes do not follow the code order: 1 maps to level 3, 2 to level 4, 3
        // to level 2 and 4 to level 5. Any code outside 0 to 4 returns an empty string.
        when(dailyExercise){
            0 -> {
                return getString(this, R.string.key_log_no_active)
            }
            1 ->{
                return  getString(this, R.string.key_daily_exercise_level_3)
            }
            2 -> {
                return  getString(this, R.string.key_daily_exercise_level_4)
            }
            3 -> {
                return  getString(this, R.string.key_daily_exercise_level_2)
            }
            4 -> {
                return  getString(this, R.string.key_daily_exercise_level_5)
            }
            else -> {
                return ""
            }
        }
    }
}
