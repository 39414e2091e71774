/*
 * Keeps the master user's weighing reminders as a list of beans, loaded from and saved back to a
 * JSON user setting, and turns UI actions into list changes, scheduled work and UI events.
 * setIntentCase routes each action to a method that runs in its own coroutine. InitAdapter has to
 * run first: it fills masterUser and weighingReminderBeanList, which the other actions read, and
 * while masterUser is null the save steps return early. Stored timeStamp strings hold seconds,
 * while a bean sent in for a config change carries milliseconds. Each change rewrites the whole
 * list as JSON, then adds or removes scheduled work or emits an event for the UI.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.manager.ReminderId
import com.tormenix.common.refactor.manager.WeighingReminderManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.utils.TimeUtilsKt.getHourAndMinterDataFormat
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampByHourAndMinter
import com.tormenix.module.utils.TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter

open class WeighingReminderViewModel(application: Application) :
    BaseIntentViewModel<WeighingReminderAction, WeighingReminderEvent>(application) {
    /**
     * Shared by every action and replaced wholesale by initAdapter and
     * updateWeighingReminderConfig; stays empty until initAdapter finds a user.
     */
    protected var weighingReminderBeanList = mutableListOf<WeighingReminderBean>()
    protected var masterUser: User? = null
    override suspend fun setIntentCase(action: WeighingReminderAction) {
        when (action) {
            is WeighingReminderAction.InitAdapter -> {
                initAdapter()
            }

            is WeighingReminderAction.UpdateWeighingReminderConfig -> {
                updateWeighingReminderConfig(action.weighingReminderBean)
            }

            is WeighingReminderAction.UpdateWeighingReminderSwitch -> {
                // Both switch actions go to overloads of the same name, chosen by argument type:
                // an Int index here, a String remindId below.
                updateWeighingReminderSwitch(action.index)
            }

            is WeighingReminderAction.RefreshWeighingReminderSwitch -> {
                updateWeighingReminderSwitch(action.remindId)
            }

            is WeighingReminderAction.CheckNotificationState -> {
                checkNotificationState()
            }
            else -> {}
        }
    }

    /**
     * Reads false until a CheckNotificationState action has run.
     */
    private val _notificationIsOpen = MutableLiveData<Boolean>(false)
    val notificationIsOpen: LiveData<Boolean> = _notificationIsOpen.asLiveData()

    /**
     * Does not flip isEnable itself; it acts on whatever isEnable the shared bean at index already
     * holds. The index must be within the loaded list.
     */
    protected open fun updateWeighingReminderSwitch(index: Int) = launchIO {
        val weighingReminderBean = weighingReminderBeanList[index]
        // Stored seconds are turned into milliseconds for getTodayTimeStampByAppointHourAndMinter,
        // and its millisecond result is divided back to seconds, so 3600 goes in as 3,600,000.
        weighingReminderBean.timeStamp = (getTodayTimeStampByAppointHourAndMinter(
            weighingReminderBean.timeStamp.toLong() * 1000
        ) / 1000).toString()

        val json = GsonUtils.toJson(weighingReminderBeanList)
        UserSettingManager.updateUserSetting(
            json,
            masterUser?.id ?: return@launchIO,
            UserSettingType.WEIGHING_REMINDER.type
        )

        if (weighingReminderBean.isEnable) {
            WeighingReminderManager.addWork(getApplication(), weighingReminderBean)
        } else {
            WeighingReminderManager.removeWork(getApplication(), weighingReminderBean.remindId)
        }
    }

    protected open fun updateWeighingReminderSwitch(remindId: String) = launchIO {
        // The lapse check starts as a separate coroutine and is not joined, so the event may be
        // sent before that check finishes.
        checkNeverRemindersIsLapse()
        emitEvent(
            WeighingReminderEvent.RefreshWeighingReminderSwitchUi(remindId)
        )
    }

    protected open fun updateWeighingReminderConfig(weighingReminderBean: WeighingReminderBean) =
        launchIO {
            // isSame also returns true for an unknown remindId, so such beans are ignored here.
            if (isSame(weighingReminderBean)) {
                return@launchIO
            }
            var index = weighingReminderBeanList.indexOfFirst {
                it.remindId == weighingReminderBean.remindId
            }
            if (index == -1) {
                return@launchIO
            }
            // The field gets a new list object rather than being changed in place, so a list sent
            // in an earlier SetAdapterData event keeps the old bean.
            val newList = weighingReminderBeanList.toMutableList().apply { removeAt(index) }
            // The incoming bean carries milliseconds; stored reminders keep seconds.
            weighingReminderBean.apply {
                timeStamp =
                    (getTodayTimeStampByAppointHourAndMinter(timeStamp.toLong()) / 1000).toString()
                // Any saved change to time or weekdays switches the reminder on, whatever its
                // previous state.
                isEnable = true
            }

            weighingReminderBeanList = newList.apply { add(index, weighingReminderBean) }
            val json = GsonUtils.toJson(weighingReminderBeanList)
            UserSettingManager.updateUserSetting(
                json,
                masterUser?.id ?: return@launchIO,
                UserSettingType.WEIGHING_REMINDER.type
            )
            WeighingReminderManager.addWork(getApplication(), weighingReminderBean)
            emitEvent(WeighingReminderEvent.SetAdapterData(weighingReminderBeanList))
        }

    /**
     * The value named findIndex is the stored bean with the same remindId, not a position.
     */
    protected fun isSame(weighingReminderBean: WeighingReminderBean): Boolean {
        val findIndex = weighingReminderBeanList.firstOrNull {
            it.remindId == weighingReminderBean.remindId
        } ?: return true
        val time1 = getHourAndMinterDataFormat(weighingReminderBean.timeStamp.toLong())
        // The incoming time is already in milliseconds; the stored one is in seconds, hence the
        // factor of 1000. Only the formatted hour and minute are compared, so the date part is
        // ignored.
        val time2 = getHourAndMinterDataFormat(findIndex.timeStamp.toLong() * 1000)
        val isSameTime = time1 == time2
        // Compares the string forms of the two weekday lists, so the same days in a different
        // order count as a change.
        val isSameWeek = weighingReminderBean.weekArray.toString() == findIndex.weekArray.toString()
        return isSameTime && isSameWeek
    }

    protected open fun initAdapter() = launchIO {
        // If there is no database or no user, the coroutine ends without emitting, and the list
        // stays as it was.
        val db = AppDataBase.INSTANCE ?: return@launchIO
        masterUser = db.userInfoDao().findUserThatMayNull()
        val userId = masterUser?.id ?: return@launchIO
        var reminders = db.userSettingDao().queryUserSettingByUserIdAndType(
            userId, UserSettingType.WEIGHING_REMINDER.type
        )
        if (reminders == null) {
            // A user with no saved setting gets the defaults, which are saved straight away, so
            // the next load takes the else branch.
            weighingReminderBeanList = getDefaultConfig()
            UserSettingManager.insertUserSetting(
                userId,
                UserSettingType.WEIGHING_REMINDER.type,
                GsonUtils.toJson(weighingReminderBeanList),
                userId
            )
        } else {
            val listType = object : TypeToken<List<WeighingReminderBean>>() {}.type
            weighingReminderBeanList = GsonUtils.fromJson(reminders.config, listType)
            if (weighingReminderBeanList.size > 1) {
                // Sorting by remindId fixes the row order whatever order the JSON was saved in.
                weighingReminderBeanList.sortBy {
                    it.remindId
                }
            }
        }
        checkNeverRemindersIsLapse()
        emitEvent(WeighingReminderEvent.SetAdapterData(weighingReminderBeanList))
    }

    protected open fun checkNeverRemindersIsLapse() = launchUnconfined {
        // One-off reminders (no weekdays) whose time has passed are switched off.
        weighingReminderBeanList.forEach {
            // Stored seconds are scaled to milliseconds before the comparison with the clock, so
            // 3600 is compared as 3,600,000.
            if (it.weekArray.isEmpty() && System.currentTimeMillis() > it.timeStamp.toLong() * 1000) {
                it.isEnable = false
            }
        }
        // The list is saved even when no flag changed. This check only clears flags and saves; it
        // does not call WeighingReminderManager.
        val json = GsonUtils.toJson(weighingReminderBeanList)
        UserSettingManager.updateUserSetting(
            json,
            masterUser?.id ?: return@launchUnconfined,
            UserSettingType.WEIGHING_REMINDER.type
        )
    }


    /**
     * Three reminders at 08:00, 12:00 and 18:00, with no weekdays and switched off, stored in
     * seconds with the first three ReminderId values.
     */
    protected open fun getDefaultConfig(): MutableList<WeighingReminderBean> {
        val weighingReminderBeanList = mutableListOf<WeighingReminderBean>()
        weighingReminderBeanList.add(
            WeighingReminderBean(
                (getTimeStampByHourAndMinter(
                    "08:00"
                ) / 1000).toString(),
                mutableListOf(),
                false,
                ReminderId.RemindId1.type
            )
        )
        weighingReminderBeanList.add(
            WeighingReminderBean(
                (getTimeStampByHourAndMinter(
                    "12:00"
                ) / 1000).toString(),
                mutableListOf(),
                false,
                ReminderId.RemindId2.type
            )
        )
        weighingReminderBeanList.add(
            WeighingReminderBean(
                (getTimeStampByHourAndMinter(
                    "18:00"
                ) / 1000).toString(),
                mutableListOf(),
                false,
                ReminderId.RemindId3.type
            )
        )
        return weighingReminderBeanList
    }
    private fun checkNotificationState() = launchIO {
        val iS = NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
        // postValue is used because this runs on a background coroutine rather than the main
        // thread.
        _notificationIsOpen.postValue(iS)
    }
}
