/*
 * Turns a serialized reminder from a bundle into state for the edit screen: an hour and minute
 * pair posted through timePair, and a seven-row weekday list sent as a SetAdapterData event. An
 * action enters through setIntentCase, which starts parseArguments in a coroutine. The parsed
 * reminder is also kept in originWeighingReminderBean. A missing bundle, a missing entry or an
 * entry of another type changes nothing.
 */
package com.tormenix.common.dialog.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.R
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt

class WeighingReminderEditViewModel(application: Application) : BaseIntentViewModel<WeighingReminderEditAction, WeighingReminderEditEvent>(application) {

    /**
     * Holds the reminder last read from the arguments. It is null until a ParseArguments action
     * finds a WeighingReminderBean, and a later failed parse does not clear it.
     */
    var originWeighingReminderBean : WeighingReminderBean? = null
    private val _timePair = MutableLiveData<Pair<Int, Int>>()
    val timePair: LiveData<Pair<Int, Int>> = _timePair.asLiveData()

    override suspend fun setIntentCase(action: WeighingReminderEditAction) {
        when(action){
            is WeighingReminderEditAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
        }
    }

    /**
     * Returns the launched job at once and the work runs later, so timePair and the event are not
     * yet set when the call returns.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO {
        arguments?.let { savedInstanceState ->
            val objectData = savedInstanceState.getSerializable("WeighingReminderEditDialog")
            objectData?.let {
                if (objectData is WeighingReminderBean) {
                    originWeighingReminderBean = objectData
                    // timeStamp is multiplied by 1000 before formatting, which treats it as
                    // seconds: for example, 3600 becomes 3600000.
                    val timeHourSec =
                        TimeUtilsKt.getHourDataFormat(objectData.timeStamp.toLong() * 1000).toInt()
                    val timeMinterSec =
                        TimeUtilsKt.getMinterDataFormat(objectData.timeStamp.toLong() * 1000).toInt()
                    // postValue can be called from any thread and delivers the pair to observers
                    // on the main thread.
                    _timePair.postValue(Pair(timeHourSec, timeMinterSec))
                    // Rows come in a fixed order from Sunday to Saturday, and row n is checked
                    // when weekArray contains n: for example, weekArray [1, 7] checks only the
                    // Sunday and Saturday rows.
                    emitEvent(
                        WeighingReminderEditEvent.SetAdapterData(
                            arrayListOf(
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_sunday),
                                    objectData.weekArray.contains(1)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_Mon1),
                                    objectData.weekArray.contains(2)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_tuesday),
                                    objectData.weekArray.contains(3)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_wednesday),
                                    objectData.weekArray.contains(4)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_thursday),
                                    objectData.weekArray.contains(5)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_Fri1),
                                    objectData.weekArray.contains(6)
                                ),
                                WeighingReminderEditRepeatBean(
                                    getString(R.string.key_saturday),
                                    objectData.weekArray.contains(7)
                                ),
                            )
                        )
                    )
                }
            }
        }
    }

}
