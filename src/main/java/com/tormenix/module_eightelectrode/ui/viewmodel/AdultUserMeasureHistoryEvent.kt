/*
 * Declares a sealed set of event cases, each carrying what a consumer needs to act on it, so a
 * `when` over the class can be exhaustive without an else branch. ShowLoading and HideLoading
 * carry no data and are single objects. The other cases are data classes, compared by their
 * fields.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import androidx.activity.result.ActivityResult
import com.tormenix.common.beans.CompositionScaleMultiItemEntity
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate

sealed class AdultUserMeasureHistoryEvent {

    data class  RefreshModeState(val modeState:CompositionHistoryMode):AdultUserMeasureHistoryEvent()
    data class  ScrollToPosition(val position:Int):AdultUserMeasureHistoryEvent()
    data class  RefreshCurrentSelectMonthAdapter(val bodyScaleList:List<CompositionScaleMultiItemEntity>):AdultUserMeasureHistoryEvent()
    data class  showThirdSwitchDialog(val list: ArrayList<GeneralSingleChoiceDialogDataItemBean>):AdultUserMeasureHistoryEvent()
    /**
     * Bundles the selected date, the month data list and a page index, so one event delivers all
     * three together.
     */
    data class  ShowCalender(val selectDate: SelectDate, val calenderData:List<EightElectrodeCalendarMonthData>, val currentPage:Int):AdultUserMeasureHistoryEvent()
    object ShowLoading : AdultUserMeasureHistoryEvent()
    object HideLoading : AdultUserMeasureHistoryEvent()
    data class ShowToast(val msg: String):AdultUserMeasureHistoryEvent()
    /**
     * Wraps an ActivityResult as its own case, so it is handled in the same `when` as the others.
     */
    data class LauncherResult(val activityResult: ActivityResult):AdultUserMeasureHistoryEvent()
}
