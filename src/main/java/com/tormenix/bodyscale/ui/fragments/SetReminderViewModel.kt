/*
 * Holds the state of a reminder edit screen and turns reminder actions into alarm events.
 * ParseArguments must come first: it fills _oldAlarm, _editAlarm, the remark and the list position
 * from the Bundle, and the time and weekday handlers do nothing while _editAlarm is null.
 * ChangeTime, ChangeWeekly and InputRemarkChange update the working alarm and remark. SaveData
 * enables the alarm, trims the remark, computes endTime and emits CreateAlarm when _oldAlarm is
 * null or ChangeAlarm otherwise.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.enums.AppWeek
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.Alarm
import java.util.Calendar

class SetReminderViewModel(application: Application) :
    BaseIntentViewModel<SetReminderAction, SetReminderEvent>(application) {
    /**
     * Alarm passed in by the caller; null marks create mode, which picks the branch in saveAlarm.
     */
    private val _oldAlarm = MutableLiveData<Alarm?>()
    val oldAlarm: LiveData<Alarm?> = _oldAlarm.asLiveData()
    /**
     * Working alarm that time and weekday changes are written to before saving.
     */
    private val _editAlarm = MutableLiveData<Alarm?>()
    val editAlarm: LiveData<Alarm?> = _editAlarm.asLiveData()
    private val _alarmPosition = MutableLiveData<Int?>()
    val alarmPosition: LiveData<Int?> = _alarmPosition.asLiveData()
    private val _inputRemark = MutableLiveData<String?>()
    val inputRemark: LiveData<String?> = _inputRemark.asLiveData()

    val scrollHeight = MutableLiveData<Int>(0)

    override suspend fun setIntentCase(action: SetReminderAction) {
        when (action) {
            is SetReminderAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

            is SetReminderAction.ChangeTime -> {
                changeTime(action.hour, action.minute)
            }

            is SetReminderAction.ChangeWeekly -> {
                changeWeekly(action.appWeeks)
            }

            SetReminderAction.SaveData -> {
                saveAlarm()
            }

            is SetReminderAction.InputRemarkChange -> {
                _inputRemark.value = action.text
            }
        }
    }

    /**
     * Both branches apply the same rules. A remark longer than 50 characters keeps only its tail,
     * so 60 characters become substring(10). endTime is the next time hour:minute comes round,
     * today or tomorrow.
     */
    private fun saveAlarm() = launchJob {
        if (_oldAlarm.value == null) {
            _editAlarm.value?.apply {
                alarmEnable = 1
                remark = _inputRemark.value
                // keep only the last 50 characters of the remark
                if (!remark.isNullOrEmpty() && remark!!.length > 50)
                    remark = remark!!.substring(remark!!.length - 50)
                // Worked example: at 09:00 with an 08:00 alarm, buttonTime is today 08:00, which
                // is not after now, so endTime is tomorrow 08:00 (plus 86,400,000 ms). At 07:00 it
                // stays today 08:00. An exact match also goes to tomorrow.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val buttonTime = calendar.timeInMillis
                val nowTime = TimeUtils.getNowMills()
                if (nowTime < buttonTime) {
                    endTime = buttonTime
                } else {
                    endTime = buttonTime + (1000 * 60 * 60 * 24)
                }
                LogUtils.v("Reminder",buttonTime,nowTime,endTime)
                emitEvent(SetReminderEvent.CreateAlarm(this))
            }
        } else {
            _oldAlarm.value?.apply {
                // In edit mode the working values go through setAlarm on the old alarm, and that
                // old object is the one updated and emitted in ChangeAlarm.
                _editAlarm.value?.let { setAlarm(it) }
                alarmEnable = 1
                remark = _inputRemark.value
                if (!remark.isNullOrEmpty() && remark!!.length > 50)
                    remark = remark!!.substring(remark!!.length - 50)
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val buttonTime = calendar.timeInMillis
                val nowTime = TimeUtils.getNowMills()
                if (nowTime < buttonTime) {
                    endTime = buttonTime
                } else {
                    endTime = buttonTime + (1000 * 60 * 60 * 24)
                }
                LogUtils.v("Reminder",buttonTime,nowTime,endTime)
                emitEvent(SetReminderEvent.ChangeAlarm(this))
            }
        }
    }

    /**
     * Replaces the week list with each AppWeek's value in the given order; an empty list clears
     * it.
     */
    private fun changeWeekly(appWeeks: List<AppWeek>) = launchJob {
        _editAlarm.value?.let { aItem ->
            aItem.week = appWeeks.map {
                it.value
            }.toMutableList()
        }
    }

    /**
     * A null hour or minute leaves that field as it was.
     */
    private fun changeTime(hour: Int?, minute: Int?) = launchJob {
        _editAlarm.value?.let { aItem ->
            hour?.let { aItem.hour = it }
            minute?.let { aItem.minute = it }
        }
    }

    private fun parseArguments(arguments: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent; the position is null only when there is
        // no Bundle.
        _alarmPosition.value = arguments?.getInt("reminderPosition")
        val any = arguments?.get("reminder")
        // The remark is seeded from the passed alarm so the input starts with its current text.
        if (any is Alarm) {
            _oldAlarm.value = any
            _editAlarm.value = any.getNewAlarm()
            _inputRemark.value = any.remark
        } else {
            // Without an Alarm under "reminder" the screen starts in create mode with a new Alarm
            // and no remark.
            _oldAlarm.value = null
            _editAlarm.value = Alarm(1, 8, 0, 0)
            _inputRemark.value = null
        }
    }

}
