/*
 * Turns the dialog's argument bundle into LiveData for the selectable range and the initial date.
 * Each ParseArguments intent launches a coroutine that posts the maximum, then the minimum, and
 * after a 100 ms pause the date.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchDefault
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DatePickerViewModel(application: Application) :
    BaseIntentViewModel<DatePickerAction, DatePickerEvent>(application) {

    private val _maxTimeStamp: MutableLiveData<Long> = MutableLiveData()
    val maxTimeStamp: LiveData<Long> = asLiveData(_maxTimeStamp)

    private val _minTimeStamp: MutableLiveData<Long> = MutableLiveData()
    val minTimeStamp: LiveData<Long> = asLiveData(_minTimeStamp)


    private val _curDate = MutableLiveData<Triple<Int, Int, Int>>()
    val curDate: LiveData<Triple<Int, Int, Int>> = asLiveData(_curDate)


    override suspend fun setIntentCase(intent: DatePickerAction) {
        when (intent) {
            is DatePickerAction.ParseArguments -> parseArguments(intent.arguments)
        }
    }

    private fun parseArguments(arguments: Bundle?): Job = launchDefault {
        arguments ?: return@launchDefault
        // The platform DatePickerDialog's simple name equals the key that showDatePickerDialog
        // writes, so the lookup matches. A missing or non-DateData value ends the coroutine.
        val serializableDate = (arguments.getSerializable(
            android.app.DatePickerDialog::class.java.simpleName
        ) as? DateData) ?: return@launchDefault
        serializableDate.apply {
            // A null or non-positive maxDate becomes the current time. A null or non-positive
            // minDate leaves minTimeStamp unposted.
            if (maxDate != null && maxDate > 0) {
                _maxTimeStamp.postValue(maxDate)
            } else {
                _maxTimeStamp.postValue(
                    Calendar.getInstance().timeInMillis
                )
            }
            if (minDate != null && minDate > 0) {
                _minTimeStamp.postValue(minDate)
            }
        }
        delay(100)
        // The month is shifted up by one, e.g. a stored 0 is posted as 1.
        _curDate.postValue(Triple(serializableDate.dateYear, serializableDate.dateMonth + 1, serializableDate.dateDay))
    }
}
