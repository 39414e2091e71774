/*
 * Sealed set of one-off events for the measure history UI, each subtype carrying only the data its
 * case needs. Because the class is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import androidx.activity.result.ActivityResult
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate

sealed class BabyUserMeasureHistoryEvent {

    data class ScrollToPosition(
        val position:Int
    ): BabyUserMeasureHistoryEvent()

    data class RefreshModeState(
        val modeState: CompositionHistoryMode
    ): BabyUserMeasureHistoryEvent()

    data class RefreshCurrentSelectMonthAdapter(
        val bodyScaleList: List<CompositionScaleMeasureData>
    ): BabyUserMeasureHistoryEvent()


    object HideLoading : BabyUserMeasureHistoryEvent()

    object ShowLoading : BabyUserMeasureHistoryEvent()

    /**
     * Carries the selected date, the month data list and a page number in one event. The list is
     * mutable and is held by reference, so changes to it show up on both sides.
     */
    data class ShowCalender(
        val selectDate: SelectDate,
        val calenderData: MutableList<EightElectrodeCalendarMonthData>,
        val currentPage: Int
    ) : BabyUserMeasureHistoryEvent()

    data class ShowToast(val msg : String) : BabyUserMeasureHistoryEvent()

    data class LauncherResult(
        val activityResult: ActivityResult
    ) : BabyUserMeasureHistoryEvent()

}
