/*
 * Actions for the sport mileage detail screen: reading details from an optional Bundle, changing
 * the selected date, opening the calendar and loading more data.
 */
package com.tormenix.health.view_model

import android.os.Bundle

import com.tormenix.foodscale.entity.SelectDate

sealed class SportMileageDetailAction {

    /**
     * 获取数据详情
     */
    data class GotDataDetail(val extras: Bundle?) : SportMileageDetailAction()

    /**
     *  选择某个时间日期
     */
    data class ChangeSelectData(val selectDate: SelectDate) : SportMileageDetailAction()

    /**
     * 展示日历选择
     */
    object ShowCalendar : SportMileageDetailAction()

    object LoadMoreData : SportMileageDetailAction()
}
