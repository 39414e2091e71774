/*
 * After a copy succeeds, reloads the target day's sum and emits whether that day now has any
 * entries. It reloads the selected day's data only when the copy targeted that day, then updates
 * the calendar energy.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.entity.SelectDate

internal suspend fun FoodScaleHomeViewModel.refreshDataWhenCopySuccess(selectDate: SelectDate) {
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
    val naturesSumDatas = AppDataBase.getInstance().natureScaleMeasureDao()
        .queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)

    emitEvent(FoodScaleHomeEvent.SelectDateEnergyChange(selectDate,(naturesSumDatas?.dataNumber?:0)>0))

    // This compares against the view model's own selectDate, not the parameter, so the day's
    // detail is reloaded only when the copy landed on the day on screen.
    if (this.selectDate.zeroTimeStamp == selectDate.zeroTimeStamp) {
        getSelectDateNatureScaleData()
    }
    refreshCalenderData(selectDate)

}
