/*
 * Lists the closed set of notifications the history view model can send back to its screen. They
 * cover calendar setup and its dot and check decorations, the measurement list for the selected
 * day, toast text, loading visibility, a signal that there is no history and a change of mode.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

/**
 * Events without a payload are singleton objects compared by identity. Data-class events compare
 * by their fields, so two refreshes holding equal sets or lists are equal.
 */
sealed class BabyUserMeasureHistoryEvent {
    /*初始化日历*/
    object InitCalendarView : BabyUserMeasureHistoryEvent()

    /*添加日历的装饰视图*/
    data class AddCalendarDecoratorView(
        val calendarDot:Set<CalendarDay>,
        val calendarCheck:Set<CalendarDay>
    ) : BabyUserMeasureHistoryEvent()

    /*刷新日历的装饰视图*/
    data class RefreshCalendarDecoratorView(
        val calendarDot:Set<CalendarDay>,
        val calendarCheck:Set<CalendarDay>
    ) : BabyUserMeasureHistoryEvent()

    /*当前选中的数据*/
    data class RefreshCurrentSelectDayAdapter(val bodyScaleList:List<BodyScale>) : BabyUserMeasureHistoryEvent()

    /*展示提示语*/
    data class ShowToast(val msg:String) : BabyUserMeasureHistoryEvent()

    /*加载展开页面*/
    object ShowLoading : BabyUserMeasureHistoryEvent()

    /*关闭加载展开页面*/
    object HideLoading : BabyUserMeasureHistoryEvent()

    /*没有历史测量记录*/
    object NotHistoryData : BabyUserMeasureHistoryEvent()

    /*刷新模式*/
    data class  RefreshModeState(val modeState: ModeState) : BabyUserMeasureHistoryEvent()
}
