/*
 * Switches the selection to another week page of the calendar. It keeps the same weekday, restarts
 * the model's job for that date and updates the current page. Near either end of the list it asks
 * the model to load more: 0 near the start, 1 near the end. It loads only when a matching day was
 * found.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.entity.SelectDate

fun changeSelectWeek(
    week: Int, calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>,
    model: FoodScaleHomeViewModel
)
{
    // Out-of-range pages return before any state changes.
    if (week < 0 || week >= calendarList.size)
    {
        return
    }
    var selectDate: SelectDate? = null
    val mSelectDayOfWeek = model.selectDate.dayOfWeek
    for (data in calendarList[week])
    {
        if (data.dayOfWeek == mSelectDayOfWeek)
        {
            selectDate = SelectDate(
                data.year, data.month, data.day, data.dayOfWeek, data.zeroTimeStamp
            )
        }
    }
    if (selectDate != null)
    {
        model.selectDate = selectDate
        model.startJob(model.selectDate)
    }
    if (week < model.currentSelectPage)
    {
        model.currentSelectPage = week
        if (week < model.needReloadIndex && selectDate != null)
        {
            model.loadMoreData(0)
        }
    }
    else
    {
        model.currentSelectPage = week
        // With 10 pages and needReloadIndex 2, only pages 8 and 9 qualify.
        if (week >= calendarList.size - model.needReloadIndex && selectDate != null)
        {
            model.loadMoreData(1)
        }
    }
}
