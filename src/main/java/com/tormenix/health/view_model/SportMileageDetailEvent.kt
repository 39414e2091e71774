/*
 * Sealed hierarchy of events with three stateless singleton cases and three data cases, so a
 * consumer's when over SportMileageDetailEvent can be exhaustive without an else branch.
 */
package com.tormenix.health.view_model

import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.ui.adapters.PercentDataDetailBean

sealed class SportMileageDetailEvent {
    object NetWorkError : SportMileageDetailEvent()
    object ShowLoading : SportMileageDetailEvent()
    object HideLoading : SportMileageDetailEvent()
    /**
     * The month list is nullable, so a consumer must handle a calendar event that carries no month
     * data.
     */
    data class ShowCalender(
        val selectDate: SelectDate,
        val monthDetailList: List<CardDetailCalendarMonthData>?,
        val hasMoreData: Boolean
    ) : SportMileageDetailEvent()

    data class LoadMoreDataSuccess(val selectDate: SelectDate, val hasMoreData: Boolean) :
        SportMileageDetailEvent()

    data class DataDetailResult(val list: List<PercentDataDetailBean>) : SportMileageDetailEvent()
}
