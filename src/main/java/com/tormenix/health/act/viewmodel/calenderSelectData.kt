/*
 * Handles a tap on a calendar day against the loaded record window. A day outside the window
 * reloads the list. A day within one month of an edge loads more in that direction, unless the
 * stored min or max is already reached. Any other day only updates the selected week.
 */
package com.tormenix.health.act.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.module.utils.TimeUtilsKt

suspend fun ActManagementViewModel.calenderSelectData(
    selectDate: ActSelectDate,
    calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
    changeWeek: Boolean
) {
    LogUtils.d("calenderSelectData")
    // Edges count as outside, so a day equal to either bound also triggers the full reload.
    if (selectDate.zeroTimeStamp <= dataStartTimeStamp || selectDate.zeroTimeStamp >= dataEndTimeStamp) {
        this.selectDate = selectDate
        // 重新请求并更新列表
        pageGetAllRecordData(selectDate, false)
        //获取当前选择日期的运动数据和标题
        getSelectDateTitleAndData()
    } else {
        this.selectDate = selectDate
        //更新选中日期 并且刷新周历
        val autoDataStart = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(1,dataStartTimeStamp))
        val autoDataEnd = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-1,dataEndTimeStamp))
        if (selectDate.zeroTimeStamp < autoDataStart || selectDate.zeroTimeStamp > autoDataEnd) {
            if (selectDate.zeroTimeStamp < autoDataStart) {
                // Older records can't exist beyond the loaded start, so only the selection
                // changes.
                if ( dataStartTimeStamp <= recordDateMinTimeStamp) {//已经获取根据最小时间 不需要再获取
                    changeSelectData(calendarList, selectDate, changeWeek)
                    return
                }
                //获取当前选择日期的运动数据和标题
                getSelectDateTitleAndData()
                //加载更多运动数据
                loadMoreData(0)
            } else {
                if ( dataEndTimeStamp >= recordDateMaxTimeStamp) {//已经获取根据最大时间 不需要再获取
                    changeSelectData(calendarList, selectDate, changeWeek)
                    return
                }
                //获取当前选择日期的运动数据和标题
                getSelectDateTitleAndData()
                //加载更多运动数据
                loadMoreData(1)
            }
        } else {
            changeSelectData(calendarList, selectDate, changeWeek)
        }
    }
}
