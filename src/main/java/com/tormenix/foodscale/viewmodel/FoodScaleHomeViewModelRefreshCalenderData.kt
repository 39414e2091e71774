/*
 * Loads the current user's nutrient sum for one day and writes its totalEnergy into every
 * natureScaleCalender day cell with that timestamp. A missing sum writes 0.0, and with no user
 * nothing changes.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.entity.SelectDate

internal suspend fun FoodScaleHomeViewModel.refreshCalenderData(selectDate: SelectDate) {
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
    val naturesSumDatas = AppDataBase.getInstance().natureScaleMeasureDao()
        .queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)
    natureScaleCalender.forEach { month ->
        month.dayList.forEach { days ->
            if (selectDate.zeroTimeStamp == days.zeroTimeStamp) {
                days.dayCal = naturesSumDatas?.totalEnergy ?: 0.0
            }
        }
    }
}
