/*
 * Looks up a user's stored ring goal for a chosen day from the app database and supplies default
 * goal values, converting the distance default when miles are in use.
 */
package com.tormenix.module_ring.utils

import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingGoalData
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.functions.setDayFirstTime
import java.util.Calendar

class UserGoalUtils {
    companion object {
        fun getUserGoal(
            userId: Long,
            userSelectTime: Long,
            ringGoalType: RingGoalType,
        ): Float? {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = userSelectTime
            //获取选中那天的
            calendar.setDayFirstTime()
            val userSelectTimeStart = calendar.timeInMillis

            // The end of the selected day, in milliseconds, becomes the cutoff passed to the query
            // below.
            calendar.setDayEndTime()
            val userSelectTimeEnd = calendar.timeInMillis

            //从历史上的最近目标里去获取
            var latestRingGoalEntity: RingGoalData? = AppDataBase.getInstance().ringDataDao()
                .queryLatestRingGoal(
                    userId, ringGoalType.type,
                    //不能大于今天
                    (userSelectTimeEnd / 1000).coerceAtMost(TimeUtils.getNowMills() / 1000)
                )

            // Null when the query finds no row. The cutoff is the day's end in seconds, capped at
            // the current time, so a future day is queried as of now.
            return latestRingGoalEntity?.goalValue
        }

        fun getGoalTypeDefault(
            goalType: RingGoalType,
            currentMileageUnit: MileageUnit = MileageUnit.Km,
        ): Float {
            // Only the distance default depends on the unit. With Mi it goes through
            // MileageUnit.MiTokmValue with 2 as its second argument; otherwise the stored default
            // is returned unchanged.
            if (goalType == RingGoalType.GoalDistance) {
                val goalTypeDefault = RingGoalType.GoalDistance.getGoalTypeDefault()
                if (currentMileageUnit == MileageUnit.Mi) {
                    return MileageUnit.MiTokmValue(goalTypeDefault.toDouble(), 2).toFloat()
                } else {
                    return goalTypeDefault
                }
            } else {
                return goalType.getGoalTypeDefault()
            }
        }
    }
}
