/*
 * Turns reminder actions into LiveData state and alarm-list events for a colorful scale setting.
 * setIntentCase hands each action to a handler. The add and delete handlers change the caller's
 * ColorfulScaleSetting alarmList in place, while receive only reads it. Each of these three
 * handlers then works out whether another alarm may be added (fewer than 8) and whether any alarm
 * is enabled. It ends by emitting a copy of the list, flagged true after add or delete and false
 * on receive.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.Alarm
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

class ReminderViewModel(application: Application): BaseIntentViewModel<ReminderAction, ReminderEvent>(application) {

    private val _selectedDescribeType = MutableLiveData<Int>()
    val selectedDescribeType = _selectedDescribeType.asLiveData()


    private val _canAddReminder = MutableLiveData<Boolean>()
    val canAddReminder = _canAddReminder.asLiveData()

    private val _colorfulChooseEnable = MutableLiveData<Boolean>()
    val colorfulChooseEnable = _colorfulChooseEnable.asLiveData()

    override suspend fun setIntentCase(action: ReminderAction) {
        when (action) {
            is ReminderAction.ReceiveColorfulSettings -> receiveColorfulSettings(action.settings)
            is ReminderAction.AddAlarm -> addAlarm(action.settings, action.alarm)
            is ReminderAction.DeleteAlarm -> deleteAlarm(action.settings, action.position)
            is ReminderAction.ChangeChooseEnable -> changeChooseEnable(action.enable)
            is ReminderAction.SelectIdAction -> _selectedDescribeType.postValue(action.describeId)

        }
    }

    /**
     * postValue queues the update, so it can land after setValue calls made earlier in the same
     * job.
     */
    private fun changeChooseEnable(enable: Boolean){
        _colorfulChooseEnable.postValue(enable)
    }

    /**
     * Creates the list when it is null, then appends. The seventh alarm gives size 7, so adding
     * stays allowed; the eighth gives size 8 and turns it off.
     */
    private fun addAlarm(settings: ColorfulScaleSetting, alarm: Alarm) = launchJob{
        if(settings.alarmList == null){
            settings.alarmList = arrayListOf()
        }
        settings.alarmList?.add(alarm)
        _canAddReminder.value = (settings.alarmList?.size ?: 0) < 8
        // Choosing is enabled only when at least one alarm has alarmEnable equal to 1.
        changeChooseEnable(!settings.alarmList?.filter { it.alarmEnable==1 }.isNullOrEmpty())
        // The event gets a new list, so later changes to settings.alarmList do not reach it.
        val list = arrayListOf<Alarm>()
        settings.alarmList?.let {
            list.addAll(it)
        }
        emitEvent(ReminderEvent.SetAlarmList(list,true))
    }

    private fun deleteAlarm(settings: ColorfulScaleSetting, position: Int) = launchJob{
        // A position outside the list, or any position when the list is null, skips removal, but
        // the rest still runs and emits the list again.
        if(position in 0 until (settings.alarmList?.size?:0)){
            settings.alarmList?.removeAt(position)
        }

        if (settings.alarmList == null) {
            settings.alarmList = arrayListOf()
        }
        changeChooseEnable(!settings.alarmList?.filter { it.alarmEnable == 1 }.isNullOrEmpty())

        _canAddReminder.value = (settings.alarmList?.size ?: 0) < 8

        val list = arrayListOf<Alarm>()
        settings.alarmList?.let {
            list.addAll(it)
        }
        emitEvent(ReminderEvent.SetAlarmList(list,true))
    }

    /**
     * A null alarmList gives an empty event list, turns choosing off and allows adding.
     */
    private fun receiveColorfulSettings(settings: ColorfulScaleSetting) = launchJob {
        _selectedDescribeType.value = settings.describeId
        changeChooseEnable(!settings.alarmList?.filter { it.alarmEnable ==1 }.isNullOrEmpty())
        val alarmList = arrayListOf<Alarm>()
        settings.alarmList?.let{
            alarmList.addAll(it)
        }
        _canAddReminder.value = (settings.alarmList?.size ?: 0) < 8
        emitEvent(ReminderEvent.SetAlarmList(alarmList,false))
    }
}
