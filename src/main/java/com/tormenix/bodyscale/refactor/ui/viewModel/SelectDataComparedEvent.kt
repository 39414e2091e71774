/*
 * Defines a closed set of immutable event values, each carrying its own payload, so that a
 * consumer can handle them with an exhaustive when.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.daoEntity.BodyScale
import org.threeten.bp.LocalDate

sealed class SelectDataComparedEvent {

    data class SetCalendarRange(val timeStamp:Long,val minLocalData: LocalDate,val maxLocalData:LocalDate):SelectDataComparedEvent()
    data class SetAdapterUnitAndTimeStamp(val unit:Int,val timeStamp: Long,val newestTimeStamp: Long):SelectDataComparedEvent()
    data class RefreshCurrentSelectDayAdapter(val bodyScaleList:List<BodyScale>):SelectDataComparedEvent()
    /**
     * The set is held by reference and is mutable, so any later change by the sender also shows up
     * for the receiver.
     */
    data class AddCalendarDecoratorView(val calendarDot: MutableSet<CalendarDay>):SelectDataComparedEvent()
    data class Finish(val isChange:Boolean):SelectDataComparedEvent()
}
