/*
 * Holds the calendar screen's selected date and publishes whether goal data exists and whether
 * that date is the current day. The selection starts from TimeUtilsKt.getDayFirstCalendar for the
 * current time. A GotCalenderDateList action goes through setIntentCase to gotCalenderDateList,
 * which runs inside launchJob, posts the goal flag, stores any given date and then recomputes
 * todayBtnEnable.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar

class NatureScaleCalenderViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleCalenderAction, NatureScaleCalenderEvent>(application) {
    val todayBtnEnable = MutableLiveData(false)
    private var selectDate: SelectDate = SelectDate()
    val hasGoalData = MutableLiveData(false)


    init {
        val aCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate = SelectDate(
            aCalendar.get(Calendar.YEAR), aCalendar.get(Calendar.MONTH),
            aCalendar.get(Calendar.DAY_OF_MONTH), aCalendar.get(Calendar.DAY_OF_WEEK),
            aCalendar.timeInMillis
        )
    }

    override suspend fun setIntentCase(action: NatureScaleCalenderAction) {
        when (action) {
            is NatureScaleCalenderAction.GotCalenderDateList -> gotCalenderDateList(
                action.argument,
                action.hasGoal
            )
        }
    }

    private fun gotCalenderDateList(argument: SelectDate?, hasGoal: Boolean) = launchJob(
        block = {
            hasGoalData.postValue(hasGoal)
            val now = Calendar.getInstance()
            argument?.let {
                // A null argument keeps the earlier selection, such as the one built in init, so
                // todayBtnEnable is then compared against that stored date.
                selectDate = it
            }
            todayBtnEnable.postValue(
                selectDate.year == now.get(Calendar.YEAR)
                        && selectDate.month == now.get(Calendar.MONTH)
                        && selectDate.day == now.get(Calendar.DAY_OF_MONTH)
            )

        }, onError = {
            it.printStackTrace()
        }
    )
}
