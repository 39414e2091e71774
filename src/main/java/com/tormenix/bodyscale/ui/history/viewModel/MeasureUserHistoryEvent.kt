/*
 * Sealed set of messages for the measurement history screen, covering the selected day's records,
 * calendar markers, loading and empty states, mode, toasts and forwarded activity results. Objects
 * carry no data, while data classes carry the payload to apply. Because the class is sealed, an
 * exhaustive when over it must list every subtype, so adding one means updating each such handler.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import androidx.activity.result.ActivityResult
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

sealed class MeasureUserHistoryEvent {
    data class RefreshCurrentSelectDayAdapter(val bodyScaleList: List<BodyScale>) : MeasureUserHistoryEvent()

    object InitCalendarView : MeasureUserHistoryEvent()

    /**
     * Holds two separate day sets, one for the dot decorator and one for the check decorator. It
     * has the same shape as AddCalendarDecoratorView, so only the subtype tells the handler which
     * case applies.
     */
    data class RefreshCalendarDecoratorView(
        val calendarDot: Set<CalendarDay>,
        val calendarCheck: Set<CalendarDay>
    ) : MeasureUserHistoryEvent()

    object ShowLoading : MeasureUserHistoryEvent()

    object HideLoading : MeasureUserHistoryEvent()

    object NotHistoryData : MeasureUserHistoryEvent()

    data class RefreshModeState(val modeState: ModeState) : MeasureUserHistoryEvent()

    data class ShowToast(val msg: String) : MeasureUserHistoryEvent()


    /**
     * Wraps an ActivityResult so it can pass through the same event path as the other messages.
     */
    data class LauncherResult(val activityResult: ActivityResult) : MeasureUserHistoryEvent()

    /**添加当前已有的历史记录*/
    data class AddCalendarDecoratorView(
        val calendarDot: Set<CalendarDay>,
        val calendarCheck: Set<CalendarDay>
    ) : MeasureUserHistoryEvent()

}
