/*
 * Outcomes the detail screen reacts to: showing or hiding loading, a network error, calendar
 * months for a selected date, a load-more result, and the detail list of percentages. The calendar
 * and load-more results carry a hasMoreData flag.
 */
package com.tormenix.health.view_model

import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.ui.adapters.PercentDataDetailBean

sealed class BurnCalorieDetailEvent {
    object HideLoading : BurnCalorieDetailEvent()
    object ShowLoading : BurnCalorieDetailEvent()
    object NetWorkError : BurnCalorieDetailEvent()
    data class ShowCalender(
        val selectDate: SelectDate,
        val monthDetailList: List<CardDetailCalendarMonthData>?,
        val hasMoreData: Boolean
    ) : BurnCalorieDetailEvent()
    data class LoadMoreDataSuccess(
        val selectDate: SelectDate,
        val hasMoreData: Boolean,

    ) : BurnCalorieDetailEvent()
    data class DataDetailResult(val list: List<PercentDataDetailBean>) : BurnCalorieDetailEvent()

}
