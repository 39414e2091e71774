/*
 * Holds the calendar's selected date and a LiveData flag that is true when that date is today. The
 * constructor seeds the date from the start of the current day. Each SetSelectDate action routed
 * through setIntentCase replaces the date when it is non-null and re-posts the flag.
 */
package com.tormenix.health.view_model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.module.base.BaseIntentViewModel

import java.util.Calendar

class CardDetailCalenderViewModel(application: Application) :
    BaseIntentViewModel<CardDetailCalenderAction, CardDetailCalenderEvent>(application) {
    val todayBtnEnable = MutableLiveData(false)
    private var selectDate: SelectDate = SelectDate()

    init {
        //设置最新的一天
        val calendar = Calendar.getInstance()
        val hour = 0
        val minute = 0
        val second = 0
        val millisecond = 0
        // Zeroing hour, minute, second and millisecond makes timeInMillis the start of today in
        // the default time zone.
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.SECOND] = second
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.MILLISECOND] = millisecond
        selectDate = SelectDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.YEAR],
            calendar[Calendar.YEAR],
            calendar[Calendar.DAY_OF_WEEK],
            calendar.timeInMillis
        )
    }

    override suspend fun setIntentCase(action: CardDetailCalenderAction) {
        when (action) {
            is CardDetailCalenderAction.SetSelectDate -> {
                checkTodayBtnEnable(action.selectDate)
            }
        }
    }


    /**
     * 检查今日按钮使能
     */
    private fun checkTodayBtnEnable(selectDate: SelectDate?) {
        // A null date is ignored, so both the stored date and the button flag keep their previous
        // values.
        selectDate?.let { self ->
            this.selectDate = self
            val cal = Calendar.getInstance()
            // MONTH from Calendar is zero-based, so this matches only if selectDate.month uses the
            // same convention, for example 2 for March.
            val enable =
                self.year == cal[Calendar.YEAR] &&
                        self.month == cal[Calendar.MONTH] &&
                        self.day == cal[Calendar.DAY_OF_MONTH]
            // postValue lets this run off the main thread, and observers receive the latest value
            // on it.
            todayBtnEnable.postValue(enable)
        }
    }
}
