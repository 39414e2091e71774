/*
 * Defines the closed set of events for an adult user's measurement history screen. The events
 * cover calendar setup and day marking, the selected day's list, loading and empty states, toasts,
 * a choice dialog, mode changes and activity results. Because the class is sealed, a `when` over
 * it can be checked as exhaustive.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import androidx.activity.result.ActivityResult
import com.tormenix.common.beans.BodyScaleMultiItemEntity
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.module.enums.ModeState

sealed class AdultUserMeasureHistoryEvent{
    object InitCalendarView : AdultUserMeasureHistoryEvent()


    /**
     * Carries two sets of days, one for dot marks and one for check marks.
     */
    data class AddCalendarDecoratorView(
        val calendarDot:MutableSet<CalendarDay>,
        val calendarCheck:MutableSet<CalendarDay>
        ) : AdultUserMeasureHistoryEvent()
    /**
     * Carries the same fields as AddCalendarDecoratorView but is a separate type, so a receiver
     * can handle a refresh apart from the first marking.
     */
    data class RefreshCalendarDecoratorView(
        val calendarDot:MutableSet<CalendarDay>,
        val calendarCheck:MutableSet<CalendarDay>
    ) : AdultUserMeasureHistoryEvent()


    data class RefreshCurrentSelectDayAdapter(
        val bodyScaleList:MutableList<BodyScaleMultiItemEntity>
    ) : AdultUserMeasureHistoryEvent()


    object ShowLoading : AdultUserMeasureHistoryEvent()
    object NotHistoryData : AdultUserMeasureHistoryEvent()



    object HideLoading:AdultUserMeasureHistoryEvent()
    data class ShowToast(val msg:String):AdultUserMeasureHistoryEvent()
    data class showThirdSwitchDialog(
        val list: ArrayList<GeneralSingleChoiceDialogDataItemBean>
    ):AdultUserMeasureHistoryEvent()

    /**
     * 刷新模式状态
     */
    data class RefreshModeState(
        val modeState: ModeState
    ):AdultUserMeasureHistoryEvent()


    /**
     * Wraps an ActivityResult so it passes through the same event path.
     */
    data class LauncherResult(
        val activityResult: ActivityResult
    ):AdultUserMeasureHistoryEvent()


}
