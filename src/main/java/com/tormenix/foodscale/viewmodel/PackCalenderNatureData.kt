/*
 * Builds the model's nature-scale calendar from generic month data. Daily totals are grouped by
 * formatted date. Each day then gets its energy total, the goal in effect for it and a flag
 * marking the selected date. Each finished month is appended to model.natureScaleCalender, and a
 * completion signal is posted.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.database.bean.DailyElementTotal
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.foodscale.entity.NatureScaleCalendarDayData
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import java.text.SimpleDateFormat
import java.util.Locale

fun packCalenderNatureDataAndTime(
    measureTotal: List<DailyElementTotal>?,
    monthList: MutableList<CalendarMonthData>,
    model: FoodScaleHomeViewModel,
    goalList: List<NatureScaleGoalData>?
)
{
    //把DailyElementTotal转换成Map
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // Keys are yyyy-MM-dd strings in the default time zone, so a total matches the calendar day
    // holding its maxTimestamp. A null measureTotal leaves every day at 0.
    val dailyElementMap = measureTotal?.groupBy {
        sdf.format(it.maxTimestamp)
    }?.mapValues { it.value.toMutableList() }
    for (monthData in monthList)
    {
        val daysOfWeekList = mutableListOf<NatureScaleCalendarDayData>()
        for (dayData in monthData.dayList)
        {
            val isSelect =
                dayData.year == model.selectDate.year && dayData.month == model.selectDate.month && dayData.day == model.selectDate.day
            val dailyElementTotal = dailyElementMap?.get(sdf.format(dayData.zeroTimeStamp))
            var goalData: NatureScaleGoalData? = null
            if (goalList != null)
            {
                for (data in goalList)
                {
                    // first goal set on this day or before it
                    if (sdf.format(data.goalStamp) == sdf.format(dayData.zeroTimeStamp) || data.goalStamp < dayData.zeroTimeStamp)
                    {
                        goalData = data
                        break
                    }
                }
            }
            var mealCount = 0.0
            dailyElementTotal?.apply {
                // Only the first total grouped under that date is read.
                mealCount = dailyElementTotal[0].totalEnergy
            }
            // Energy is truncated to Long, and days without a goal get 0.
            val goalCount = goalData?.energy?.toLong() ?: 0L
            daysOfWeekList.add(
                NatureScaleCalendarDayData(
                    dayData.year,
                    dayData.month,
                    dayData.day,
                    dayData.dayOfWeek,
                    dayData.zeroTimeStamp,
                    dayData.maxTimeStamp,
                    isSelect,
                    dayData.dataType,
                    dayData.dayEnable,
                    mealCount,
                    goalCount
                )
            )
        }
        model.natureScaleCalender.add(
            NatureScaleCalendarMonthData(
                monthData.year, monthData.month, daysOfWeekList
            )
        )
        // Posted after every month rather than once after the loop; postValue allows this to run
        // off the main thread.
        model.finishCalender.postValue(true)
    }
}
