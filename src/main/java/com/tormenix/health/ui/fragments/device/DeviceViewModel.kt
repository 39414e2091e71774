/*
 * Drives the device-management screen: each DeviceAction goes through setIntentCase, which first
 * makes sure the stored user is cached in _userInfo and then dispatches to a handler. Each handler
 * reports back only by emitting DeviceEvent values, such as list data, navigation bundles, toasts
 * and loading-indicator changes. Unbinding splits by device type. Three types are removed through
 * ThingHomeSdk or WifiMangerApi. Users with isNormalMode 1 only lose local rows. The two calf
 * types also unbind their paired device. Every other type goes through suUnbindDevice before its
 * local row is deleted. A delete first emits DeleteDeviceConfirm and only unbinds when the action
 * comes back with confirm set to true.
 */
package com.tormenix.health.ui.fragments.device

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.WifiMangerApi
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.tormenix.common.manager.TuyaManager
import com.tormenix.common.utils.deleteDeviceEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceViewModel(application: Application) : BaseIntentViewModel<DeviceAction, DeviceEvent>(application) {
    /**
     * Cached user, filled on the first action. It stays null when the database holds no user;
     * receiveUserDevice then treats the caller as a tourist, and obtainUpgradeDeviceListByUserId
     * does nothing.
     */
    private val _userInfo = MutableLiveData<User>()
    internal val remoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: DeviceAction) {
        // The database lookup repeats on every action until a user is found, so each handler sees
        // the same cached user once one exists.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is DeviceAction.ReceiveUserDevice -> receiveUserDevice(action.context, action.deviceMap)
            is DeviceAction.DeleteDevice -> deleteDevice(action.device, action.confirm)
            is DeviceAction.ReviewDevice -> reviewDevice(action.deviceCarrier)
            is DeviceAction.SetDeviceWifi -> setDeviceWifi(action.deviceCarrier)
            is DeviceAction.ObtainUpgradeDeviceListByUserId -> obtainUpgradeDeviceListByUserId()
        }
    }

    /**
     * Returns without a request for tourists or when no user is cached. Otherwise it sends the
     * tags of every entry in allUpgradeFunctionDevice and forwards result.data unchanged.
     */
    private fun obtainUpgradeDeviceListByUserId() = launchJob {
        _userInfo.value?.let { user ->
            if (user.isTourists) return@launchJob
            val result = remoteRepository.obtainUpgradeDeviceListByUserId(DeviceConstant.allUpgradeFunctionDevice.map { it.tag })
            emitEvent(DeviceEvent.SetUpgradeDeviceList(result.data))
        }
    }


    /**
     * The second lambda of launchJob is the error path: any exception thrown here shows the failed
     * toast and hides the loading indicator.
     */
    internal fun deleteBindDevice(device: Device) = launchJob({
        // These three types skip the server unbind and the MMKV and local-database cleanup below;
        // they only emit HideLoading after the SDK call.
        if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeFootMachine.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeAirPurifier2.tag) {//足底仪，空气净化器，涂鸦设备解绑。
            val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(device.virtualNumber)
            // If the SDK has a cached bean for virtualNumber, it is removed through it. Otherwise
            // a minimal bean is built from devId and the product id mapped from deviceType, and
            // handed to WifiMangerApi.
            if (deviceBean != null) {
                TuyaManager.getInstance()?.removeTuyaDevice(deviceBean)
            } else {
                val deviceBeanLocal = DeviceBean()
                deviceBeanLocal.devId = device.virtualNumber
                deviceBeanLocal.productId = DeviceConstant.getProductId(device.deviceType)
                WifiMangerApi.getInstance().unboundDevice(getApplication<Application>(), deviceBeanLocal, false)
            }
            emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.HideLoading))
            return@launchJob
        }
        val user = AppDataBase.getInstance().userInfoDao().findUser()
        val isDoubleModelScale = YkbScaleDeviceType.isDoubleModelScale(device.deviceType)
        if (isDoubleModelScale) {
            // The stored scale calculation mode is keyed by mac followed by user id, for example
            // mac "AA:BB" and id 7 give "AA:BB7".
            MMKVUtils.removeKey("${device.mac}${user.id}")//删除存的保留秤的计算模式key
        }
        // With isNormalMode equal to 1, only the local row is deleted and success is reported; the
        // server is never called.
        if (user.isNormalMode == 1) {
            removeLocalDeviceData(device)
            emitEvent(
                DeviceEvent.RefreshDeviceData(device),
                DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded)))
            )
            emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.HideLoading))
            return@launchJob
        }
        when (device.deviceType) {
            // Calf foot and calf leg devices go through deleteCalf2in1, which also unbinds the
            // matching partner device.
            DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag, DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag -> {
                deleteCalf2in1(device)
            }

            else -> {
                emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.ShowLoading()))
                // The request body is a JSON object with deviceInfoId, deviceType and
                // virtualNumber, the same shape used for the calf deletions.
                val map = mutableMapOf(
                    "deviceInfoId" to device.deviceInfoId,
                    "deviceType" to device.deviceType,
                    "virtualNumber" to device.virtualNumber,
                )
                val string = Gson().toJson(map)
                val body = string.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val baseResponse = remoteRepository.suUnbindDevice(body)
                Log.i("删除设备", "deleteBindDevice: 删除设备结果:${baseResponse?.code},数据:${JSON.toJSONString(baseResponse)}")
                // Only codes 101 and 502 count as success. A null response has a null code and
                // takes the failure branch.
                if (baseResponse?.code == 101 || baseResponse?.code == 502) {
                    removeLocalDeviceData(device)
                    emitEvent(
                        DeviceEvent.RefreshDeviceData(device),
                        DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded)))
                    )
                    deleteDeviceEvent("success-1", null)
                } else {
                    emitEvent(
                        DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_failed))),
                        DeviceEvent.HandoutUiIntent(UiIntent.HideLoading)
                    )
                    deleteDeviceEvent("fail-2", "other-1")
                }
            }
        }
        // Reached after both the calf branch and the server branch, so the indicator that either
        // branch showed is hidden.
        emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.HideLoading))
    }, {
        emitEvent(
            DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_failed))),
            DeviceEvent.HandoutUiIntent(UiIntent.HideLoading)
        )
    })

    /**
     * On server success, the local row is removed and deleteCalf2in2 emits the refresh and toast.
     * On failure, no refresh is emitted and the local row is kept.
     */
    internal suspend fun deleteCalf2in1(device: Device) {
        emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.ShowLoading()))
        val map = mutableMapOf(
            "deviceInfoId" to device.deviceInfoId,
            "deviceType" to device.deviceType,
            "virtualNumber" to device.virtualNumber,
        )
        val string = Gson().toJson(map)
        val body = string.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val baseResponse = remoteRepository.suUnbindDevice(body)
        Log.i("删除设备", "deleteBindDevice: 删除设备结果:${baseResponse?.code},数据:${JSON.toJSONString(baseResponse)}")
        if (baseResponse?.code == 101 || baseResponse?.code == 502) {
            removeLocalDeviceData(device)
            deleteCalf2in2(device)
            deleteDeviceEvent("success-1", null)
        } else {
            emitEvent(
                DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_failed))),
                DeviceEvent.HandoutUiIntent(UiIntent.HideLoading)
            )
            deleteDeviceEvent("fail-2", "other-1")
        }
    }

    private suspend fun deleteCalf2in2(device: Device) {
        val types = mutableListOf<Device>()
        // With no user, the candidate list stays empty, so no partner is found and the first
        // deletion is reported as success.
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUser()
        if (user != null) {//去数据库查其他“小腿按摩仪”设备
            types.addAll(AppDataBase.INSTANCE!!.deviceDao().findDeviceList(user.id))
        }
        // A foot device looks for a leg partner and a leg device looks for a foot partner; any
        // other type falls to the fallback value.
        val deviceType = if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag, device.deviceType)) {
            DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag
        } else if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag, device.deviceType)) {
            DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag
        } else {
            "00"
        }
        var secondDevice: Device? = null
        // Scanning from the end picks the last matching device in the DAO list when several match.
        for (index in types.indices.reversed()) {
            if (TextUtils.equals(deviceType, types[index].deviceType)) {
                secondDevice = types[index]
                break
            }
        }
        if (secondDevice == null) {
            emitEvent(
                DeviceEvent.RefreshDeviceData(device),
                DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded))))
        } else {
            emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.ShowLoading()))
            val map = mutableMapOf(
                "deviceInfoId" to secondDevice.deviceInfoId,
                "deviceType" to secondDevice.deviceType,
                "virtualNumber" to secondDevice.virtualNumber,
            )
            val string = Gson().toJson(map)
            val body = string.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val baseResponse = remoteRepository.suUnbindDevice(body)
            Log.i("删除设备", "deleteBindDevice: 删除设备结果:${baseResponse?.code},数据:${JSON.toJSONString(baseResponse)}")
            // The partner's own local row is removed, but the refresh event still carries the
            // originally deleted device.
            if (baseResponse?.code == 101 || baseResponse?.code == 502) {
                Log.i("删除设备", "deleteCalf2in2: 第二台设备删除成功deviceNumber:${secondDevice.deviceNumber},mac:${secondDevice.mac}")
                removeLocalDeviceData(secondDevice)
                emitEvent(
                    DeviceEvent.RefreshDeviceData(device),
                    DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_succeeded)))
                )
            } else {
                // The original device was already removed locally in deleteCalf2in1, so the list
                // is refreshed even though the partner's unbind failed.
                emitEvent(
                    DeviceEvent.RefreshDeviceData(device),
                    DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_deletedev_failed))),
                    DeviceEvent.HandoutUiIntent(UiIntent.HideLoading)
                )
            }
        }
    }

    internal suspend fun removeLocalDeviceData(device: Device) {
        // The three SDK-managed types are stored under virtualNumber as their device id; all other
        // types are deleted by deviceInfoId.
        if (device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeFootMachine.tag) || device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag) || device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier2.tag)) {
            AppDataBase.getInstance().deviceDao().deleteDeviceByDeviceId(device.virtualNumber)
        } else {
            AppDataBase.getInstance().deviceDao().deleteDeviceByInfoId(device.deviceInfoId)
        }
    }

    /**
     * The details bundle always carries the whole device under "device_info" and adds "dfuInfo"
     * only when an upgrade entry exists; the mac is passed alongside.
     */
    private fun reviewDevice(deviceCarrier: DeviceCarrier) = launchJob {
        emitEvent(
            DeviceEvent.RouteDeviceInfo(bundleOf().also { bundle ->
                bundle.putSerializable("device_info", deviceCarrier.device)
                deviceCarrier.upgradeDevice?.let { bundle.putSerializable("dfuInfo", it) }
            }, deviceCarrier.device.mac)
        )
    }

    /**
     * This handler emits directly without launchJob. Here "device_info" holds the mac string, not
     * the Device object that reviewDevice puts under the same key.
     */
    private fun setDeviceWifi(deviceCarrier: DeviceCarrier) {
        emitEvent(DeviceEvent.RouteSetUpWifi(
            bundleOf(
                "device_info" to deviceCarrier.device.mac,
                "deviceType" to deviceCarrier.device.deviceType,
                "deviceNumber" to deviceCarrier.device.deviceNumber
            )
        ))
    }

    /**
     * The outer map's keys are reduced with substringPid to pick a category. EYES devices are
     * dropped, and categories that map to the same manager category are merged in first-seen
     * order.
     */
    private fun receiveUserDevice(context: Context, deviceMap: LinkedHashMap<String, LinkedHashMap<String, Device>>): Job = launchJob {
        val value = _userInfo.value
        // Without a cached user, every carrier is built as a tourist.
        val isTourists = value?.isTourists ?: true
        val deviceList = LinkedHashMap<DeviceConstant.DeviceCategoryEnum, MutableList<Device>>()
        deviceMap.forEach { (key, value) ->
            if (DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(key)) != DeviceConstant.DeviceCategoryEnum.EYES) {
                val deviceCategory = DeviceConstant.getDeviceCategoryForDeviceManager(DeviceConstant.substringPid(key))
                deviceList.getOrPut(deviceCategory) { mutableListOf() }.addAll(value.values)
            }
        }
        // Each carrier gets its position inside its category group and that group's size. For
        // example, a group of three devices yields indices 0, 1 and 2, each with size 3.
        val mutableListOf = mutableListOf<DeviceCarrier>()
        deviceList.forEach { (key, values) ->
            values.forEachIndexed { index, device ->
                mutableListOf.add(
                    DeviceCarrier(
                        DeviceConstant.getTextByDeviceCategory(context, key),
                        index,
                        values.size,
                        isTourists,
                        false,
                        device
                    )
                )
            }
        }
        emitEvent(DeviceEvent.SetDeviceData(mutableListOf))
    }

    /**
     * Without confirmation, the UI is only asked to confirm. With confirmation, a missing network
     * shows a toast and stops; otherwise deleteBindDevice starts its own job.
     */
    private fun deleteDevice(device: Device, confirm: Boolean) = launchJob {
        if (confirm) {
            if (!NetworkUtils.isConnected()) {
                emitEvent(DeviceEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
                return@launchJob
            }
            deleteBindDevice(device)
        } else {
            emitEvent(DeviceEvent.DeleteDeviceConfirm(device))
        }
    }
}
