/*
 * Lists the events that the home view model emits for its screen. They show the period record
 * dialog, refresh one page, set calendar data and set history list data.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.bean.HomeHistoryBean
import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData

sealed class WomanHealthHomeEvent {

    data class ShowPeriodRecordDialog(val periodRecordBean: PeriodRecordBean) : WomanHealthHomeEvent()

    data class RefreshTargetPageData(val position: Int) : WomanHealthHomeEvent()

    /**
     * Bundles the calendar's start, today, selected time, current page and nested day lists into
     * one event, so the screen rebuilds the calendar from a single update.
     */
    data class SetCalendarData(
        val startTime:Long,
        val todayTime:Long,
        val selectTime:Long,
        val currentPageIndex:Int,
        val infoList:List<List<WomanHealthCalendarData>>) : WomanHealthHomeEvent()

    data class SetHistoryAdapterData(val data: List<HomeHistoryBean>) : WomanHealthHomeEvent()

}
