/*
 * Sealed set of messages, each a singleton object when it carries nothing or a data class holding
 * its payload, so a `when` over them can be matched exhaustively.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

sealed class BabyUserHistoryEvent {

    /**
     * Holds two separate sets of CalendarDay, so a day repeated within one set is kept once;
     * RefreshCalendarDecoratorView below has the same shape.
     */
    data class AddCalendarDecoratorView(val calendarDot: Set<CalendarDay>, val calendarCheck: Set<CalendarDay>) : BabyUserHistoryEvent()

    data class RefreshCalendarDecoratorView(val calendarDot: Set<CalendarDay>, val calendarCheck: Set<CalendarDay>) : BabyUserHistoryEvent()

    data class RefreshModeState(val modeState: ModeState) : BabyUserHistoryEvent()

    object InitCalendarView : BabyUserHistoryEvent()

    object ShowLoading : BabyUserHistoryEvent()

    object HideLoading : BabyUserHistoryEvent()

    data class RefreshCurrentSelectDayAdapter(val bodyScaleList: List<BodyScale>) : BabyUserHistoryEvent()

    data class ShowToast(val msg: String) : BabyUserHistoryEvent()

    object NotHistoryData : BabyUserHistoryEvent()
}
