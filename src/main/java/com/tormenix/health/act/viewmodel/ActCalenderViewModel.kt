/*
 * Holds the calendar screen's selected date and reports whether that date is today. The init block
 * seeds the selection from the current calendar. Each GotCalenderDateList intent can replace the
 * selection, and todayBtnEnable is then recomputed.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.TimeUtilsKt

import java.util.Calendar

class ActCalenderViewModel(application: Application) :
    BaseIntentViewModel<ActCalenderAction, ActCalenderEvent>(application) {

    /**
     * Starts false even though the default selection is today, and stays false until the first
     * intent is handled. It is set with postValue from the job, so observers see the change
     * asynchronously.
     */
    val todayBtnEnable = MutableLiveData(false)

    // 当前选择的时间：默认设置为今天
    private var selectDate =
        ActSelectDate()

    init {
        // The year, month, day of month, day of week and millis of this calendar fill the initial
        // selection.
        val currentCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate =
            ActSelectDate(
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH),
                currentCalendar.get(Calendar.DAY_OF_WEEK),
                currentCalendar.timeInMillis
            )
    }

    override suspend fun setIntentCase(action: ActCalenderAction) {
        when (action) {
            is ActCalenderAction.GotCalenderDateList -> gotCalenderDateList(action.argument)
        }
    }

    /**
     * launchJob receives the work block and an error handler that only prints the stack trace.
     */
    private fun gotCalenderDateList(argument: ActSelectDate?) = launchJob(
        {
            // A fresh calendar is read on every call, so a selection stops matching today after
            // midnight. Only year, month and day are compared, never the stored timestamp.
            val currentCalendar = Calendar.getInstance()
            // A null argument keeps the previous selection. For example, a first call with null
            // checks the init-time date against the current date.
            argument?.let {
                selectDate = it
            }
            // 选中日期是否为今天
            todayBtnEnable.postValue(
                (selectDate.year == currentCalendar.get(Calendar.YEAR)
                        && selectDate.month == currentCalendar.get(Calendar.MONTH)
                        && selectDate.day == currentCalendar.get(Calendar.DAY_OF_MONTH))
            )
        },
        { it.printStackTrace() }
    )
}
