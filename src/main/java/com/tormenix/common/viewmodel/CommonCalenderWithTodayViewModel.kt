/*
 * Tracks a selected calendar date and whether it is today, publishing the answer as
 * todayBtnEnable. The selection starts at today's midnight. Each GotCalenderDateList action may
 * replace it and then recomputes the flag against the current date.
 */
package com.tormenix.common.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.module.base.BaseIntentViewModel

import java.util.Calendar

class CommonCalenderWithTodayViewModel(application: Application) :
    BaseIntentViewModel<CommonCalenderWithTodayAction, CommonCalenderWithTodayEvent>(application) {

    val todayBtnEnable = MutableLiveData<Boolean>(false)

    private var selectDate = CommonSelectDate()

    init {
        // Time fields are zeroed so timeInMillis is today's local midnight.
        val calendar = Calendar.getInstance().also {
            it.set(Calendar.HOUR_OF_DAY,0)
            it.set(Calendar.SECOND,0)
            it.set(Calendar.MINUTE,0)
            it.set(Calendar.MILLISECOND,0)
        }
        selectDate = CommonSelectDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_WEEK),
                calendar.timeInMillis
        )
    }
    override suspend fun setIntentCase(action: CommonCalenderWithTodayAction) {
        when(action){
            is CommonCalenderWithTodayAction.GotCalenderDateList -> gotCalenderDateList(action.argument)
        }
    }

    private fun gotCalenderDateList(argument: CommonSelectDate?) {
        val calender = Calendar.getInstance()
        // A null argument keeps the previous selection, so the flag is recomputed for that date.
        if(argument != null) selectDate = argument

        // Only year, zero-based month and day are compared, so a selection at any hour of today
        // enables the button.
        todayBtnEnable.postValue(selectDate.year == calender[Calendar.YEAR] && selectDate.month == calender[Calendar.MONTH] && selectDate.day == calender[Calendar.DATE])
    }
}
