/*
 * Turns connect-screen actions into events and records connection outcomes. StartConnect starts a
 * 20 second timeout and asks the screen to connect to the stored device. A bind result cancels
 * that timeout, emits the final connect state and, for scale devices, logs an analytics event. The
 * device must first be stored through GetConnectDevice; until then StartConnect still starts the
 * timeout but emits nothing. For jumpType 33, logToService also uploads a record on an IO
 * coroutine.
 */
package com.tormenix.dev_manager.bind

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.dev_manager.entity.BindDeviceConfig
import com.tormenix.dev_manager.entity.ConnectState
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.YKBConfig
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.database.AppDataBase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DeviceConnectViewModel(application: Application) :
    BaseIntentViewModel<DeviceConnectAction, DeviceConnectEvent>(application) {

    /**
     * Created lazily, so the repository is built only on the first upload in logToService.
     */
    val remoteRepository by lazy { RemoteRepository() }
    /**
     * Set only by GetConnectDevice. While it is null, StartConnect emits no event, analyBleUnable
     * records nothing and cancelConnecting receives null.
     */
    private var connectDevice: TormenixBleDevice? = null

    /**
     * Holds the one pending 20 second timeout.
     */
    private var finalJob: Job? = null

    override suspend fun setIntentCase(action: DeviceConnectAction) {
        when (action) {
            is DeviceConnectAction.StartConnect -> {
                startFinalTime()
                connectDevice?.let {
                    emitEvent(DeviceConnectEvent.StartConnect(it))
                }
            }
            is DeviceConnectAction.AnalyOnBindSuccess -> {
                // Cancelling first stops a late timeout from emitting a failure over the real bind
                // result.
                if (finalJob?.isActive == true) finalJob?.cancel()
                analyOnBindSuccess(
                    action.device,
                    action.deviceConfig,
                    action.isSuccess,
                    action.bindFailed
                )
            }
            is DeviceConnectAction.BleUnable -> analyBleUnable()
            is DeviceConnectAction.GetConnectDevice -> connectDevice = action.device
        }
    }

    /**
     * 开始最终时间
     * 20秒后修改连接状态为失败
     */
    private fun startFinalTime() {
        // Cancelling any earlier timer makes a repeated StartConnect restart the 20 second window
        // instead of leaving two timeouts that both fire.
        if (finalJob?.isActive == true) finalJob?.cancel()
        finalJob = launchJob {
            //20秒内未接收到回调则修改状态
            delay(1000L * 20)
            // Runs only if nothing cancels the job within 1000L * 20 = 20000 ms. It stops the
            // stored connection attempt, then reports a failure with ConnectFailState.OTHER.
            BleManager.cancelConnecting(connectDevice)
            emitEvent(
                DeviceConnectEvent.ChangeConnectState(
                    true, ConnectState(
                        2,
                        ConnectFailState.OTHER
                    )
                )
            )
        }
    }

    /**
     * 蓝牙未打开时记录
     */
    private fun analyBleUnable() {
        connectDevice?.let { device ->
            val deviceCategory =
                DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(device.deviceType))
            // Only the plain SCALE category records the bluetooth-off event; other categories
            // return silently.
            if (deviceCategory == DeviceConstant.DeviceCategoryEnum.SCALE) {
                val eventParams = mutableMapOf<String, Any>()
                eventParams["page_id"] = "P-scale-search"
                eventParams["device_model"] = device.deviceModel
                eventParams["device_model_mac"] = device.mac
                // The map holds non-null Any values, so firmware_version is added only when a
                // version is found.
                val firmwareVersion: String? = YKBConfig.getYKBDeviceVersion(device.firmwareVersion,device.deviceModel,device.mac)
                if (firmwareVersion != null) {
                    eventParams["firmware_version"] = firmwareVersion
                }
                eventParams["is_success"] = "fail-2"
                eventParams["fail_reason"] = "ble-off-1200"
                logCustomerEvent("select_searched_scale", eventParams)
            }
        }
    }

    /**
     * 绑定结果记录
     */
    private fun analyOnBindSuccess(
        device: TormenixBleDevice?,
        deviceConfig: BindDeviceConfig?,
        isSuccess: Boolean,
        bindFailed: ConnectFailState?
    ) {
        if (isSuccess)
            emitEvent(
                DeviceConnectEvent.ChangeConnectState(
                    false,
                    ConnectState(0, null, device)
                )
            )
        else {
            // On failure, connecting is cancelled for the stored connectDevice, not for the device
            // carried by the action.
            BleManager.cancelConnecting(connectDevice)
            emitEvent(
                DeviceConnectEvent.ChangeConnectState(
                    false,
                    ConnectState(2, bindFailed, device)
                )
            )

        }
        // The device may be null here, in which case null goes to substringPid.
        val deviceCategory = DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(device?.deviceType))
        // Analytics run for SCALE, or for COMPOSITION_SCALE only when deviceConfig.jumpType is 33.
        // A composition scale with any other jumpType logs nothing.
        if (deviceCategory == DeviceConstant.DeviceCategoryEnum.SCALE || (deviceConfig != null
                    && deviceConfig.jumpType == 33
                    && deviceCategory == DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE)) {
            val eventParams = mutableMapOf<String, Any>()
            deviceConfig?.let {
                // A null accessPath is sent as an empty string.
                eventParams["access_path"] = it.accessPath ?: ""
            }
            device?.let {
                eventParams["device_model"] = it.deviceModel
                eventParams["device_model_mac"] = it.mac
                val firmwareVersion: String? = YKBConfig.getYKBDeviceVersion(it.firmwareVersion,it.deviceModel,it.mac)
                if (firmwareVersion != null) {
                    eventParams["firmware_version"] = firmwareVersion
                }
            }
            eventParams["is_success"] = if (isSuccess) "success-1" else "fail-2"
            // fail_reason is set only when bindFailed is non-null and is one of the listed states.
            // For example, SCAN_FAIL gives "no-scan-device", and unlisted states leave the key
            // out.
            bindFailed?.let {
                when (it) {
                    ConnectFailState.CONNECT_TIME_OUT -> {
                        eventParams["fail_reason"] = "connect-time-out"
                    }
                    ConnectFailState.SCAN_FAIL -> {
                        eventParams["fail_reason"] = "no-scan-device"
                    }
                    ConnectFailState.SCAN_FAIL_SYS_ERROR, ConnectFailState.CONNECT_FAIL_SYS_ERROR -> {
                        eventParams["fail_reason"] = "ble-fail"
                    }
                    ConnectFailState.BIND_FAILED -> {
                        eventParams["fail_reason"] = " binding-failed"
                    }
                    ConnectFailState.OTHER -> {
                        eventParams["fail_reason"] = "connect-failed"

                    }
                    else -> {}
                }
                // The failure log line is also written only when bindFailed is non-null.
                if (!isSuccess) {
                    LogManager.getInstance()?.info("连接失败", "device:${device?.mac} ${device?.deviceType}   reason:${bindFailed.name}", null)
                }
            }
            // jumpType 33 uses its own event name and page_id and also uploads to the server. All
            // other qualifying cases log only add_device_connect_result.
            if (deviceConfig != null && deviceConfig.jumpType == 33) {
                eventParams["page_id"] = "P-sign-scale-measurement"
                LogUtils.d(GsonUtils.toJson(eventParams))
                logCustomerEvent("sign_scale_connect_result", eventParams)
                logToService(isSuccess, deviceCategory)
            } else {
                logCustomerEvent("add_device_connect_result", eventParams)
            }
        }
    }

    private fun logToService(
        isSuccess: Boolean,
        deviceCategory: DeviceConstant.DeviceCategoryEnum
    ): Job {
        // Returns the launched Job. The caller ignores it, so the upload runs fire-and-forget.
        return launchIO({
            val findUserThatMayNull =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // The upload is skipped when no user is stored locally or the network is down.
            if (findUserThatMayNull != null && NetworkUtils.isConnected()) {
                val map = mutableMapOf<String, Any>()
                map["userId"] = findUserThatMayNull.id //用户id
                map["isConnectDeviceSuccess"] = if (isSuccess) 1 else 0
                // Sends 1 for COMPOSITION_SCALE and 0 for every other category that reaches this
                // point.
                map["deviceType"] = if (deviceCategory == DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE) 1 else 0
                remoteRepository.uploadGuidePageRecord(map)
            }
        }, {}, {})
    }

}
