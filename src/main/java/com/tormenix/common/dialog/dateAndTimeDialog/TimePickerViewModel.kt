/*
 * Holds the hour and minute a time picker dialog shows, plus a maximum minute timestamp, both read
 * from the dialog's argument bundle. The dialog sends a ParseArguments action, and setIntentCase
 * routes it to parseArguments. That method reads the serialized TimeData stored under the
 * "TimePickerDialog" key inside a coroutine started by launchDefault. It then posts both values to
 * LiveData that the view observes. If the bundle is null or holds no TimeData, nothing is posted
 * and both LiveData stay empty.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchDefault
import kotlin.Pair
import kotlinx.coroutines.Job

class TimePickerViewModel(application: Application) :
    BaseIntentViewModel<TimePickerAction, TimePickerEvent>(application) {

    private val _timePair = MutableLiveData<Pair<Int, Int>>()
    val timePair: LiveData<Pair<Int, Int>> = _timePair.asLiveData()

    private val _maxTimeMinute = MutableLiveData<Long>()
    val maxTimeMinute: LiveData<Long> = _maxTimeMinute.asLiveData()

    override suspend fun setIntentCase(action: TimePickerAction) {
        when (action) {
            is TimePickerAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }

    private fun parseArguments(arguments: Bundle?): Job = launchDefault({
        arguments?.apply {
            val timeData = getSerializable("TimePickerDialog")
            if (timeData != null && timeData is TimeData) {
                // postValue, unlike setValue, may be called from any thread, so this works inside
                // the launched coroutine.
                _maxTimeMinute.postValue(timeData.maxTimeMinuteInTimeStamp)
                _timePair.postValue(
                    Pair(timeData.timeHour, timeData.timeMinute)
                )
            }
        }
    })
}
