/*
 * Drives the food-scale settings screen. setIntentCase dispatches each incoming action to either
 * rebuilding the list of setting rows or changing the screen-off light time. The light time is
 * kept in lightTime, which starts at 60 and is updated from device reports, from successful device
 * commands, or, when the list is built, from the live device status or the stored setting. Zero
 * values from the device or the store are treated as 60. An accepted change is saved to the
 * settings table for the current user and sent out as a LightTimeChange event.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.retrofit.isNumber
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.NatureScaleActionType
import com.tormenix.foodscale.entity.NatureScaleAction
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.TuyaNatureScaleLightTime
import kotlinx.coroutines.delay

class NatureScaleSettingViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleSettingsAction, NatureScaleSettingsEvent>(application) {

    /**
     * Seconds shown in the row as "$lightTime s". It stays 60 until a device value or stored
     * setting replaces it.
     */
    var lightTime = 60


    override suspend fun setIntentCase(action: NatureScaleSettingsAction) {
        // ShowLightTimeDialog only emits a route event. The other branches either update lightTime
        // or rebuild the row list.
        when (action) {
            is NatureScaleSettingsAction.GetAccountActions -> {
                accountActions()
            }
            is NatureScaleSettingsAction.LightTimeChange -> {
                lightTimeChange(action.lightTime)
            }
            is NatureScaleSettingsAction.ShowLightTimeDialog -> {
                emitEvent(NatureScaleSettingsEvent.RouteToLightTimeSetting)
            }
            is NatureScaleSettingsAction.ReportDeviceLightTime -> {
                reportDeviceLightTime(action.time)
            }
            is NatureScaleSettingsAction.GoalUpdate -> {
                goUpdate()
            }
        }

    }

    /**
     * Rebuilds the whole row list after a 200 ms pause. The goal row is read again from the
     * database on each rebuild.
     */
    private fun goUpdate() {
        launchJob(this, {
            delay(200)
            accountActions()
        }, {}, complete = {})
    }

    private fun reportDeviceLightTime(time: Int) {
        LogUtils.d(lightTime, time)
        // A report of 0 is taken as 60. So when the current value is 60, a report of 0 or 60
        // changes nothing and emits nothing.
        val newTime = if (time == 0) 60 else time
        // Only a different value is stored and emitted, so repeated reports of the same time cause
        // no writes and no events.
        if (lightTime != newTime) {
            lightTime = newTime
            insertLightTime(newTime)
            emitEvent(NatureScaleSettingsEvent.LightTimeChange(lightTime))
        }
    }

    /**
     * The new time is sent to the device first. The field, the stored setting and the event change
     * only in onSuccess, so a failed send leaves them all as they were. If getInstance() returns
     * null, nothing is sent.
     */
    private fun lightTimeChange(lightTime: Int) {
        launchJob(this, {
            NatureScaleManager.getInstance()?.apply {
                // getDpLightTimeByUnit converts the seconds value into the device's own value
                // before it is sent.
                lightTimeSet(TuyaNatureScaleLightTime.getDpLightTimeByUnit(lightTime),
                    object : NatureScaleManager.SendCommandToDeviceListener {
                        override fun onSuccess() {
                            this@NatureScaleSettingViewModel.lightTime = lightTime
                            insertLightTime(lightTime)
                            emitEvent(NatureScaleSettingsEvent.LightTimeChange(lightTime))
                        }

                        override fun onFailed(errorCode: String?, error: String?) {
                            LogUtils.d(errorCode, error)
                        }

                    })
            }
        }, {
            it.printStackTrace()
        }, complete = {})
    }

    /**
     * Writes a row with id 0 for the logged-in user under the light-time type, storing the value
     * as text. With no user, nothing is written.
     */
    private fun insertLightTime(lightTime: Int) {
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            AppDataBase.getInstance().natureScaleSettingDao().insertUserSetting(
                NatureScaleSettingData(
                    0L,
                    it.id,
                    NatureScaleSettingType.SCALE_LIGHT_TIME.type,
                    lightTime.toString()
                )
            )
        }
    }

    /**
     * Rows are built in this order: light time (only if the user has a food-scale device), then
     * goal (for any logged-in user), then sync. They are emitted together as one list.
     */
    private fun accountActions() {
        launchJob(this, {
            val natureScaleActions = ArrayList<NatureScaleAction>()
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
                val devices = AppDataBase.getInstance().deviceDao().queryTypeDevices(
                    DeviceConstant.getDeviceGroupType(
                        DeviceConstant.DeviceCategoryEnum.FoodScale
                    ), user.id
                )
                if (devices.isNotEmpty()) {
                    // The live device status wins. Without it, the stored setting is used, and a
                    // non-numeric stored value falls back to 60. With no stored row, lightTime
                    // keeps its previous value.
                    var time: Int? =
                        NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()?.lightTime

                    if (time != null) {
                        lightTime = time
                        if (lightTime == 0) {
                            lightTime = 60
                        }
                        // Stores the live value so it can be used later if the device status
                        // cannot be read.
                        insertLightTime(lightTime)
                    } else {
                        AppDataBase.getInstance().natureScaleSettingDao().queryUserSettingByUserIdAndType(user.id,
                            NatureScaleSettingType.SCALE_LIGHT_TIME.type
                            )?.let { data ->
                            if (data.config.isNumber()) {
                                lightTime = data.config.toInt()
                                if (lightTime == 0) {
                                    lightTime = 60
                                }
                            } else {
                                lightTime = 60
                            }
                        }
                    }

                    // Clicking this row emits CheckDeviceStatus rather than opening the light-time
                    // dialog directly.
                    natureScaleActions.add(
                        NatureScaleAction(NatureScaleActionType.NormalStatus.value,
                            getString(R.string.key_screen_off_time),
                            stateStr = "$lightTime s",
                            clickEvent = {
                                emitEvent(NatureScaleSettingsEvent.CheckDeviceStatus)
                            },
                            tag = "lightTime"))

                }


                val goal =
                    AppDataBase.getInstance().natureScaleGoalDao().queryLastNatureScaleGoalByUser(
                        user.id)
                // With a goal, the row shows numberFormat's rendering of goal.energy followed by "
                // kcal", for example 1800 as "1800 kcal" or in whatever form numberFormat gives.
                // With no goal, it shows the no-goal text.
                natureScaleActions.add(NatureScaleAction(NatureScaleActionType.NormalStatus.value,
                    getString(R.string.key_goal_settings),
                    stateStr = if (goal == null) getString(R.string.key_no_goal) else NatureScaleConstant.numberFormat.format(
                        goal.energy) + " kcal",
                    clickEvent = {
                        emitEvent(NatureScaleSettingsEvent.RouteGoalSetting)
                    }))

            }


            // This row is added even when no user is found, so the emitted list always holds at
            // least this row.
            natureScaleActions.add(NatureScaleAction(NatureScaleActionType.Normal.value,
                getString(R.string.key_gennec_sync),
                clickEvent = {
                    emitEvent(NatureScaleSettingsEvent.RouteGennecDataSync)
                }))

            emitEvent(NatureScaleSettingsEvent.SetAccountActions(natureScaleActions))
        }, {}, complete = {})
    }


}
