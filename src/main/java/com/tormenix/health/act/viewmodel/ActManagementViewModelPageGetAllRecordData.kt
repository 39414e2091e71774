/*
 * Loads the stored user, reads the earliest and latest record times, sets the data window around
 * the given selectDate and rebuilds the week calendar over it. Nothing happens when no user is
 * stored.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.utils.TimeUtilsKt

/**
 * init base data
 */
suspend fun ActManagementViewModel.pageGetAllRecordData(isInit: Boolean, selectDate: ActSelectDate) {
    AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
        val minMaxTimeStamp = ActUtil.getCalendarMinMaxTime(it.id)
        recordDateMinTimeStamp = minMaxTimeStamp.first
        recordDateMaxTimeStamp = minMaxTimeStamp.second
        if (isInit) {
            // The start is two months before selectDate, moved to the start of that day and raised
            // to the first record time if it is earlier.
            dataStartTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-2, selectDate.zeroTimeStamp)).coerceAtLeast(recordDateMinTimeStamp)
            dataEndTimeStamp = recordDateMaxTimeStamp
        } else {
            dataStartTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-2, selectDate.zeroTimeStamp)).coerceAtLeast(recordDateMinTimeStamp)
            // Outside init, the end is two months after selectDate and capped at the last record
            // time.
            dataEndTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(2, selectDate.zeroTimeStamp)).coerceAtMost(recordDateMaxTimeStamp)
        }
        // isReload is true, so the week list is rebuilt from scratch over the new window.
        packWeekCalendarByTime(
            it,
            dataStartTimeStamp,
            dataEndTimeStamp,
            true,
            0
        )
    }
}
