/*
 * Lists the intents that the woman-health home screen sends to its view model. They cover record
 * taps, calendar paging and loading, period record updates, cancelling auto filling and date
 * selection.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.bean.PeriodRecordPageType
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData

sealed class WomanHealthHomeAction {

    data class RecordItemClick(val type: PeriodRecordPageType) : WomanHealthHomeAction()

    data class OnPageChange(val curPosition: Int) : WomanHealthHomeAction()

    data class CheckLoadMoreData(val position: Int) : WomanHealthHomeAction()

    /**
     * InitCalendarData and RefreshCalendarData carry no data, so the handler can tell them apart
     * only by their type.
     */
    object InitCalendarData : WomanHealthHomeAction()

    object RefreshCalendarData : WomanHealthHomeAction()

    data class RefreshPeriodRecordData(val data: PeriodRecordBean) : WomanHealthHomeAction()

    object CancelAutoFilling : WomanHealthHomeAction()

    data class RefreshUserSelectTime(val data: WomanHealthCalendarData): WomanHealthHomeAction()
}
