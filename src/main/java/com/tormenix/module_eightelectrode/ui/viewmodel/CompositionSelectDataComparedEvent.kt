/*
 * The sealed class below fixes the full set of events, each a data class holding its own payload,
 * so a when over them can cover every case without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate

sealed class CompositionSelectDataComparedEvent {
    data class SetAdapterUnitAndTimeStamp(val unit:Int,val timeStamp:Long,val newestTimeStamp:Long) : CompositionSelectDataComparedEvent()
    data class RefreshCurrentSelectDayAdapter(val bodyScaleList:List<CompositionScaleMeasureData>):CompositionSelectDataComparedEvent()
    /**
     * ShowCalender bundles the selected date, the month data and a page index in one event, so all
     * three arrive together.
     */
    data class ShowCalender(val selectDate: SelectDate,val calenderData: List<EightElectrodeCalendarMonthData>,val currentPage:Int):CompositionSelectDataComparedEvent()
    data class ScrollToPosition(val position:Int):CompositionSelectDataComparedEvent()
    data class Finish(val isChange:Boolean):CompositionSelectDataComparedEvent()
}
