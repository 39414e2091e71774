/*
 * Builds the week-by-week rows of the calories-goals calendar pager and merges them into the view
 * model's calendar list. The factory wraps the task in a coroutine block. execute walks the days
 * of the time range and opens a new seven-day bucket on each locale first-day-of-week. It marks
 * every day as selected, enabled and having data. Finished weeks are prepended to
 * model.calendarList on reload, or with duplicate days removed when arrow is 0. Finally it stores
 * the page holding the selected day in currentSelectPage and emits it with the list.
 */
package com.tormenix.health.ui.activitys

import com.example.module_network.bean.CaloriesAndIntakeDetail
import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.CoroutineScope

import java.util.Calendar

/**
 * Nothing runs here: the returned suspend lambda creates and executes the task only when a
 * coroutine invokes it.
 */
internal fun caloriesGoalsWeekDataTask(
    startTi: Long,
    endTi: Long,
    isReload: Boolean,
    model: CaloriesViewModel,
    arrow: Int
): suspend CoroutineScope.() -> Unit = { CaloriesGoalsWeekDataTask(startTi, endTi, isReload, model, arrow).execute() }

private class CaloriesGoalsWeekDataTask(
    private val startTi:Long,
    private val endTi:Long,
    private val isReload:Boolean,
    private val model: CaloriesViewModel,
    private val arrow:Int
) {
    public fun execute(){

        val calendar = Calendar.getInstance()
        val weekRangeListByTime =
            CalenderDateUtils.getWeekRangeListByTime(startTi, endTi)

        val resultListOfList = ArrayList<MutableList<CaloriesGoalsCalendarDayOfWeekData>>()
        var tempListOfWeek:ArrayList<CaloriesGoalsCalendarDayOfWeekData>? = null
        var index:Int = 0
        // This comes from the default locale, for example Sunday or Monday. Days before the first
        // such day have no bucket yet, because tempListOfWeek is still null, so they are dropped.
        val firstDayOfWeek = calendar.firstDayOfWeek


        weekRangeListByTime.forEachIndexed { i, calendarDayData ->
            var containData: Boolean = false
            if(calendarDayData.dayOfWeek == firstDayOfWeek){
                // Remembering where the bucket began lets the check below close it on its seventh
                // day.
                index = i
                tempListOfWeek = ArrayList()
            }

            val selectDate: CommonSelectDate?  = model.selectDate
            val selected: Boolean =
                selectDate != null && calendarDayData.year == selectDate.year && calendarDayData.month == selectDate.month && calendarDayData.day == selectDate.day

            // The day is enabled only when its midnight lies between the min and max goal
            // timestamps, both cut to midnight, with both ends included.
            val hasCaloriesGoals: Boolean =
                calendarDayData.zeroTimeStamp >= TimeUtilsKt.getZeroTimeStampByTimestamp(model.caloriesGoalsMinTimeStamp) && calendarDayData.zeroTimeStamp <= TimeUtilsKt.getZeroTimeStampByTimestamp(
                    model.caloriesGoalsMaxTimeStamp
                )


            // The cache is keyed by the day's midnight timestamp. With no entry, hasData stays
            // false.
            val map =
                model.sqlite.get(calendarDayData.zeroTimeStamp) as CaloriesAndIntakeDetail?

            if(map != null){
                if(map.innerIntake.isNotEmpty()){
                    map.innerIntake.forEach{
                        // endTimestamp is multiplied by 1000, turning seconds into milliseconds
                        // before normalising. Only records ending on this very day count.
                        if(TimeUtilsKt.getZeroTimeStampByTimestamp(it.endTimestamp * 1000) == calendarDayData.zeroTimeStamp){

                            if(it.foodIntake!! > 0){
                                containData = true
                            }
                        }
                    }
                }
                if(map.innerCalorie.isNotEmpty()){
                    map.innerCalorie.forEach{
                        if(TimeUtilsKt.getZeroTimeStampByTimestamp(it.endTimestamp * 1000) == calendarDayData.zeroTimeStamp){
                            if(it.total!! > 0){
                                containData = true
                            }
                        }
                    }
                }
            }
            tempListOfWeek?.add(
                CaloriesGoalsCalendarDayOfWeekData(
                    year = calendarDayData.year,
                    month = calendarDayData.month,
                    day = calendarDayData.day,
                    dayOfWeek = calendarDayData.dayOfWeek,
                    zeroTimeStamp = calendarDayData.zeroTimeStamp,
                    isSelected = selected,
                    dayEnable = hasCaloriesGoals,
                    hasData = containData
                )
            )

            // Example: if a week starts at i = 2, it is added at i = 8. A range ending mid-week
            // never reaches this index, so its last partial week is not added.
            if (i == index + 6) {
                if(tempListOfWeek?.isNotEmpty() == true){
                    resultListOfList.add(tempListOfWeek!!)
                }

            }


        }
        //是不是刷新
        if(isReload){
            // A reload prepends every built week and resets the loaded window, from the first
            // day's midnight to the last moment of the final day.
            model.calendarList.addAll(0,resultListOfList)
            if(weekRangeListByTime.isNotEmpty()){
                model.dataStartTimeStamp = weekRangeListByTime[0].zeroTimeStamp
                model.dataEndTimeStamp = TimeUtilsKt.getDayLastTimeStamp(weekRangeListByTime[weekRangeListByTime.size -1].zeroTimeStamp)
            }

        }else{
            // With arrow 0, only days not already in the list are prepended, and weeks left empty
            // are dropped. Other arrow values add nothing here.
            if(arrow == 0){
                //去重
                val currentRangeList = model.calendarList.flatten().map { it.zeroTimeStamp }.toSet()
                val filterCalendarList = resultListOfList.map { innerList ->
                    innerList.filterNot { currentRangeList.contains(it.zeroTimeStamp) }.toMutableList()
                }.filter { it.isNotEmpty() }
                model.calendarList.addAll(0,filterCalendarList)
            }


        }

        //如果存在被选中的返回选中的坐标
        var selectIndex  = model.calendarList.size -1
        // The loop keeps the last page holding a selected day. With none, the last page stays the
        // default, which is -1 when the list is empty.
        model.calendarList.forEachIndexed { index, calendarDayOfWeekDataList ->
            val firstOrNull = calendarDayOfWeekDataList.firstOrNull { it.isSelected }
            if(firstOrNull != null){
                selectIndex = index
            }

        }
        model.currentSelectPage = selectIndex
        model.emitEvent(
            CaloriesDetailEvent.CaloriesGoalsWeekDataResultEvent(
                model.calendarList,
                selectIndex
            )
        )
    }
}
