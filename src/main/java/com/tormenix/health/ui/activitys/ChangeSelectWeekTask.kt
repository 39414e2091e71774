/*
 * Moves the selection to the same weekday on another calendar page and starts loading that day.
 * execute ignores out-of-range pages. It picks the last day on page week whose dayOfWeek matches
 * the current selection, stores it and calls startJob. It then requests more weeks when paging
 * left near the start.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonSelectDate
import kotlinx.coroutines.CoroutineScope

internal fun changeSelectWeekTask(
    week: Int,
    calendarList: List<List<CaloriesGoalsCalendarDayOfWeekData>>,
    model: CaloriesViewModel
): suspend CoroutineScope.() -> Unit = { ChangeSelectWeekTask(week, calendarList, model).execute() }

private class ChangeSelectWeekTask(
    private val week:Int,
    private val calendarList: List<List<CaloriesGoalsCalendarDayOfWeekData>>,
    private val model: CaloriesViewModel
) {
    public fun execute(){


        if(week < 0 || week >= calendarList.size){
            return
        }
        val selectDate = model.selectDate
        // With no current selection, the comparison is against null, so no day matches and the
        // selection is left unchanged.
        val targetSelectDate = calendarList[week].lastOrNull { it.dayOfWeek == selectDate?.dayOfWeek  }?.let { data->
            CommonSelectDate(
                year = data.year,
                month = data.month,
                day = data.day,
                dayOfWeek = data.dayOfWeek,
                zeroTimeStamp = data.zeroTimeStamp
            )
        }
        if(targetSelectDate != null){
                model.selectDate = targetSelectDate
                model.startJob(targetSelectDate)
        }
        // Example: with currentSelectPage 3 and week 1, loadWeeksMore(null) is called.
        // currentSelectPage itself is not updated here.
        if(week < model.currentSelectPage){
            if(week < 2){
                model.loadWeeksMore(null)
            }
        }
    }

}
