/*
 * Holds the minute picker's state as read-only LiveData. Parsing runs on an IO coroutine, and
 * postValue lets that background work publish both the picker data and the formatted tip text.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.tormenix.common.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class MinuteTimePickerViewModel(application: Application) :
    BaseIntentViewModel<MinuteTimePickerAction, MinterTimePickerEvent>(application) {

    private val _minTimeData = MutableLiveData<MinterTimeData>()
    val minTimeData = _minTimeData.asLiveData()

    private val _tipData = MutableLiveData<String>()
    val tipData = _tipData.asLiveData()

    override suspend fun setIntentCase(action: MinuteTimePickerAction) {
        when (action) {
            is MinuteTimePickerAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

            is MinuteTimePickerAction.UpdateTipContent -> {
                updateTipContent(action.value)
            }
        }
    }

    /**
     * Puts the value's decimal text into the string resource's format placeholder; for example, 15
     * is inserted as "15".
     */
    private fun updateTipContent(value: Int) {
        _tipData.postValue(
            String.format(
                getString(R.string.key_measurement_tips),
                value.toString()
            )
        )
    }

    /**
     * Returns at once with a launched job, so the data arrives on the LiveData after setIntentCase
     * has finished.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO {
        arguments?.let {
            // The key must match the one written by showMinterTimePickerDialog. A null bundle or a
            // value of any other type leaves both LiveData without a value.
            when (val data = it.getSerializable("MinuteTimePickerDialog")) {
                is MinterTimeData -> {
                    _minTimeData.postValue(data)
                    // Seeds the tip from the data's defTime, so the tip appears before the user
                    // picks anything.
                    updateTipContent(data.defTime)
                }
            }
        }
    }
}
