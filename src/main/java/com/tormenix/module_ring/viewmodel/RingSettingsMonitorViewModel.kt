/*
 * Lets the user set how often a connected ring measures heart rate, blood oxygen and HRV
 * automatically, and keeps that choice in stored ring settings. Init loads the stored user and
 * settings and emits three adapter rows whose clicks open a minute picker. A picked value comes
 * back as UpdateRingSetting, which checks the connection and battery, then sends the measurement
 * command to the ring. It then updates the cached settings, refreshes the matching row and
 * persists the settings as JSON. InitAdapterData must run first, or no settings are cached or
 * saved.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.dialog.dateAndTimeDialog.Monitor
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.api.RingBleResult
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.WeekInfo
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.MonitorSettingsBean
import com.tormenix.module_ring.bean.RingSettings
import com.tormenix.module_ring.manager.RingSettingsManager

class RingSettingsMonitorViewModel(application: Application) :
    BaseIntentViewModel<RingSettingsMonitorAction, RingSettingsMonitorEvent>(application) {
    /**
     * Loaded by initAdapterData; while it is null, updates are never persisted.
     */
    private var masterUser: User? = null
    /**
     * Cached copy of the stored settings that picker results change in place; it is null until
     * initAdapterData has loaded it.
     */
    private var ringSettings: RingSettings? = null
    /**
     * Each action is handed to its own launchIO job, so this returns without waiting for BLE or
     * database work.
     */
    override suspend fun setIntentCase(action: RingSettingsMonitorAction) {
        when (action) {
            is RingSettingsMonitorAction.InitAdapterData -> initAdapterData()
            is RingSettingsMonitorAction.UpdateRingSetting -> updateRingSetting(action.minterTimeData)
        }
    }

    private fun updateRingSetting(minterTimeData: MinterTimeData) = launchIO {
        // With no connected device, the user gets the no-connection toast and nothing is sent or
        // stored.
        if (RingBleManager.getCurrentBleDevice() == null) {
            emitEvent(RingSettingsMonitorEvent.ToastMsg(getString(R.string.key_dev_noconnection)))
            return@launchIO
        }
        // The battery is queried first so that no command is sent while the ring is charging.
        RingBleManager.getBleApi().getBatteryInfo { result: RingBleResult<RingBatteryInfo?> ->
            if (result.success) {
                result.data?.let {
                    if (it.isCharging) {
                        emitEvent(RingSettingsMonitorEvent.ToastMsg(getString(R.string.key_ring_charging)))
                        return@getBatteryInfo
                    }
                    // Each monitor follows the same rule: a time of 0 turns automatic measurement
                    // off for that mode, and any other value schedules it all day (00:00 to 23:59)
                    // on every weekday at that interval. For example, HeartRate with time 30 sends
                    // HeartRate mode with intervalTime 30. The callbacks are empty, so the ring's
                    // replies are ignored and the steps below run whatever it answers.
                    RingBleManager.getBleApi().let { bleApi ->
                        when (minterTimeData.monitor) {
                            Monitor.HeartRate -> {
                                //心率
                                if (minterTimeData.time == 0) {
                                    bleApi.closeAutomaticMeasurement(RingMeasurementMode.HeartRate) {}
                                } else {
                                    bleApi.setAutomaticMeasurement(
                                        RingMeasurementMode.HeartRate,
                                        MonitoringTimePattern(
                                            startHour = 0,
                                            startMinute = 0,
                                            endHour = 23,
                                            endMinute = 59,
                                            intervalTime = minterTimeData.time,
                                            weekEnable = WeekInfo.all()
                                        )
                                    ) {}
                                }
                            }

                            Monitor.Sp02 -> {
                                //血氧
                                if (minterTimeData.time == 0) {
                                    bleApi.closeAutomaticMeasurement(RingMeasurementMode.BloodOxygen) {}
                                } else {
                                    bleApi.setAutomaticMeasurement(
                                        RingMeasurementMode.BloodOxygen,
                                        MonitoringTimePattern(
                                            startHour = 0,
                                            startMinute = 0,
                                            endHour = 23,
                                            endMinute = 59,
                                            intervalTime = minterTimeData.time,
                                            weekEnable = WeekInfo.all()
                                        )
                                    ) {}
                                }
                            }

                            Monitor.Hrv -> {
                                //HRV
                                if (minterTimeData.time == 0) {
                                    bleApi.closeAutomaticMeasurement(RingMeasurementMode.HRV) {}
                                } else {
                                    bleApi.setAutomaticMeasurement(
                                        RingMeasurementMode.HRV,
                                        MonitoringTimePattern(
                                            startHour = 0,
                                            startMinute = 0,
                                            endHour = 23,
                                            endMinute = 59,
                                            intervalTime = minterTimeData.time,
                                            weekEnable = WeekInfo.all()
                                        )
                                    ) {}
                                }
                            }
                        }
                    }
                    // If ringSettings was never loaded, no field changes, but the row below is
                    // still refreshed.
                    ringSettings?.run {
                        when (minterTimeData.monitor) {
                            Monitor.HeartRate -> autoHeartRate =
                                minterTimeData.time

                            Monitor.Sp02 -> autoBloodOxygen = minterTimeData.time

                            Monitor.Hrv -> autoHrv = minterTimeData.time
                        }
                    }
                    // Only the row for this monitor is redrawn, with the same text getMonitorValue
                    // gives at init.
                    emitEvent(
                        RingSettingsMonitorEvent.NotifyAdapterItem(
                            minterTimeData.monitor,
                            getMonitorValue(minterTimeData.time)
                        )
                    )
                    // Calls the no-argument overload, which saves the whole changed settings
                    // object.
                    updateRingSetting()
                }
            }

        }
    }

    /**
     * Saves only when a master user is loaded; the whole ringSettings object is written as one
     * JSON string.
     */
    private fun updateRingSetting() = launchIO {
        if (masterUser != null) {
            GsonUtils.toJson(ringSettings)?.let {
                RingSettingsManager.updateRingSetting(masterUser!!, it)
            }
        }
    }

    /**
     * Emits the three rows in a fixed order: heart rate, blood oxygen, then HRV. A missing setting
     * shows as 0, that is "Off".
     */
    private fun initAdapterData() = launchIO {
        RingSettingsManager.getRingSettings().let {
            masterUser = (it.first)
            ringSettings = (it.second)
        }
        // Read once here and captured by the click lambdas below, so each picker is offered these
        // same defaults.
        val defSettings = RingSettingsManager.getDefaultSettings()
        emitEvent(
            RingSettingsMonitorEvent.SetAdapterData(
                mutableListOf(
                    MonitorSettingsBean(
                        Monitor.HeartRate,
                        getString(R.string.key_heartrate_interval),
                        getMonitorValue(ringSettings?.autoHeartRate ?: 0)
                    ) {
                        // The click lambda reads ringSettings again when tapped, so the picker
                        // opens on the latest saved interval, not the one shown at init.
                        checkConnectStatus {
                            emitEvent(
                                RingSettingsMonitorEvent.ShowMinterPicker(
                                    MinterTimeData(
                                        Monitor.HeartRate,
                                        ringSettings?.autoHeartRate ?: 0,
                                        defSettings.autoHeartRate
                                    )
                                )
                            )
                        }
                    },
                    MonitorSettingsBean(
                        Monitor.Sp02,
                        getString(R.string.key_spo2_interval),
                        getMonitorValue(ringSettings?.autoBloodOxygen ?: 0)
                    ) {
                        checkConnectStatus {
                            emitEvent(
                                RingSettingsMonitorEvent.ShowMinterPicker(
                                    MinterTimeData(
                                        Monitor.Sp02,
                                        ringSettings?.autoBloodOxygen ?: 0,
                                        defSettings.autoBloodOxygen
                                    )
                                )
                            )
                        }
                    },
                    MonitorSettingsBean(
                        Monitor.Hrv,
                        getString(R.string.key_HRV_interval),
                        getMonitorValue(ringSettings?.autoHrv ?: 0)
                    ) {
                        checkConnectStatus {
                            emitEvent(
                                RingSettingsMonitorEvent.ShowMinterPicker(
                                    MinterTimeData(
                                        Monitor.Hrv,
                                        ringSettings?.autoHrv ?: 0,
                                        defSettings.autoHrv
                                    )
                                )
                            )
                        }
                    }
                )
            )
        )
    }

    /**
     * Gate for row clicks: runs the action only while a ring device is connected, otherwise shows
     * the no-connection toast.
     */
    private fun checkConnectStatus(action: () -> Unit) {
        if (RingBleManager.getCurrentBleDevice() != null) {
            action.invoke()
        } else {
            emitEvent(RingSettingsMonitorEvent.ToastMsg(getString(R.string.key_dev_noconnection)))
        }
    }


    /**
     * Turns a minute interval into row text: 0 gives "Off", any other value is the number followed
     * by the key_minute2 string, so 15 becomes "15 " plus that string.
     */
    private fun getMonitorValue(time: Int): String {
        return when (time) {
            0 -> {
                "Off"
            }

            else -> {
                "$time ${getString(R.string.key_minute2)}"
            }
        }
    }
}
