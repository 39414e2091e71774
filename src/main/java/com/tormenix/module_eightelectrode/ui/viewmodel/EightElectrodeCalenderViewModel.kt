/*
 * Keeps the calendar's selected date and exposes whether it equals today, so the screen can enable
 * a today button. The date starts as today at midnight. Each GotCalenderDateList intent may
 * replace it, and then the flag is recomputed and published through postValue.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module_eightelectrode.entity.SelectDate

import java.util.Calendar

class EightElectrodeCalenderViewModel(application: Application) :
    BaseIntentViewModel<EightElectrodeCalenderAction, EightElectrodeCalenderEvent>(application) {

    val todayBtnEnable = MutableLiveData(false)
    private var selectDate = SelectDate()

    /**
     * Clearing hour, minute, second and millisecond makes the stored timestamp the start of today
     * in the device's time zone.
     */
    init {
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.MILLISECOND] = 0
        selectDate = SelectDate(
            instance[Calendar.YEAR],
            instance[Calendar.MONTH],
            instance[Calendar.DAY_OF_MONTH],
            instance[Calendar.DAY_OF_WEEK],
            instance.timeInMillis
        )
    }

    override suspend fun setIntentCase(action: EightElectrodeCalenderAction) {
        when (action) {
            is EightElectrodeCalenderAction.GotCalenderDateList -> gotCalenderDateList(action.argument)
        }
    }

    private fun gotCalenderDateList(argument: SelectDate?) = launchJob(
        {
            val instance = Calendar.getInstance()
            // A null argument keeps the previous selection, so only the flag is recomputed against
            // the current date.
            argument?.let {
                selectDate = it
            }
            todayBtnEnable.postValue(
                (selectDate.year == instance[Calendar.YEAR]) && (selectDate.month == instance[Calendar.MONTH]) && selectDate.day == instance[Calendar.DAY_OF_MONTH]
            )
        },
        {
            it.printStackTrace()
        }

    )
}
