/*
 * Reads a YearMonthData from the picker's bundle and publishes two values: the current time in
 * maxTimeStamp, then the stored year and month in curDate. Nothing is posted when the bundle or
 * its entry is missing or of another type.
 */
package com.tormenix.common.dialog.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.dialog.dateAndTimeDialog.YearMonthData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchDefault
import kotlinx.coroutines.delay
import java.util.Calendar

class YearMonthPickerViewModel(application: Application): BaseIntentViewModel<YearMonthPickerAction, DatePickerEvent>(application) {

    private val _maxTimeStamp = MutableLiveData<Long>()
    val maxTimeStamp = _maxTimeStamp.asLiveData()
    private val _curDate = MutableLiveData<Pair<Int, Int>>()
    val curDate = _curDate.asLiveData()

    override suspend fun setIntentCase(action: YearMonthPickerAction) {
        when(action){
            is YearMonthPickerAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }

    private fun parseArguments(arguments: Bundle?) = launchDefault {
        arguments?.let { arguments ->
            val yearMonthData = arguments.getSerializable("YearMonthPickerDialog")
            yearMonthData?.let {
                if (yearMonthData is YearMonthData) {
                    _maxTimeStamp.postValue(Calendar.getInstance().timeInMillis)
                    // Spaces the two posts so that maxTimeStamp is dispatched to observers before
                    // curDate.
                    delay(100)
                    // The month is shifted up by one, so a dateMonth of 0 is posted as 1 and 11 as
                    // 12.
                    _curDate.postValue(Pair(yearMonthData.dateYear, yearMonthData.dateMonth + 1))
                }
            }

        }

    }

}
