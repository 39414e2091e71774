/*
 * Turns device-management screen actions into view events and runs device unbinding.
 * dispatchAction routes each action: review opens a detail page chosen by device type, click and
 * Wi-Fi setup emit navigation events, and delete first asks for confirmation, then unbinds.
 * Unbinding takes one of three paths: the smart-home SDK for foot machines and air purifiers,
 * local-only deletion when the user's isNormalMode is 1, or a server unbind request followed by
 * removal of the local database row. Calf foot and calf leg devices are handled as a pair, so
 * deleting one also finds and unbinds the other, while loadingState is raised around the server
 * calls.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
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
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Takes the repository as a constructor argument so the unbind request goes through whatever
 * RemoteRepository the caller supplies.
 */
class DevManagerViewModel(
    application: Application,
    val remoteRepository: RemoteRepository
) : BaseViewModel(application) {

    /**
     * Only this class writes events; observers see them through the read-only viewEvent.
     */
    private val _viewEvent = SingleLiveEvent<DevManagerEvent>()
    val viewEvent: LiveData<DevManagerEvent> = _viewEvent

    private val _loadingState = MutableLiveData<Boolean>()    // Loading State
    val loadingState: LiveData<Boolean> = _loadingState
    var startPanelWithParams: MutableLiveData<String> = MutableLiveData()

    /**
     * Single entry point for UI actions; each action type maps to exactly one handler or event.
     */
    fun dispatchAction(devManagerAction: DevManagerAction) {
        when (devManagerAction) {
            is DevManagerAction.ReviewDevice -> {
                routeDeviceDetailPage(devManagerAction.device)
            }

            is DevManagerAction.DeleteDevice -> {
                deleteDevice(devManagerAction.device, devManagerAction.confirm)
            }

            is DevManagerAction.ClickDevice -> {
                _viewEvent.value = DevManagerEvent.RouteDevicePanel(devManagerAction.device)
            }

            is DevManagerAction.SetUpWifi -> {
                routeSetWifiPage(devManagerAction.device)
            }
        }
    }

    private fun routeDeviceDetailPage(device: Device) {
        // The device type string is first cut down by substringPid and then resolved, so both jump
        // rope variants open the rope info page and every other type opens the generic page; both
        // bundles carry the Device under "device_info".
        when (DeviceConstant.getDeviceType(DeviceConstant.substringPid(device.deviceType))) {
            DeviceConstant.DeviceType.DeviceTypeJumpRopeNew, DeviceConstant.DeviceType.DeviceTypeJumpRope -> {
                _viewEvent.value =
                    DevManagerEvent.RouteRopeDeviceInfo(bundleOf("device_info" to device))
            }

            else -> {
                _viewEvent.value = DevManagerEvent.RouteDeviceInfo(bundleOf("device_info" to device))
            }
        }
    }

    /**
     * Two-step delete: with confirm false only ConfirmDeleteDevice is emitted, so the UI must
     * dispatch DeleteDevice again with confirm true to actually unbind, and that second call stops
     * with a toast when there is no network.
     */
    private fun deleteDevice(device: Device, confirm: Boolean) {
        if (confirm) {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return
            }
            deleteBindDevice(device)
        } else {
            _viewEvent.value = DevManagerEvent.ConfirmDeleteDevice(device)
        }
    }

    /**
     * 移除本地设备数据
     */
    private fun removeLocalDeviceData(device: Device) {
        // Rows for foot machines and air purifiers are deleted by virtualNumber and all others by
        // deviceInfoId; this type check must stay identical to the one in deleteBindDevice.
        if (device.deviceType == DeviceType.DeviceTypeFootMachine.tag
            || device.deviceType == DeviceType.DeviceTypeAirPurifier1.tag
            || device.deviceType == DeviceType.DeviceTypeAirPurifier2.tag
        ) {
            AppDataBase.getInstance().deviceDao().deleteDeviceByDeviceId(device.virtualNumber)
        } else {
            AppDataBase.getInstance().deviceDao().deleteDeviceByInfoId(device.deviceInfoId)
        }
    }

    /**
     * The first block runs the unbind in a coroutine; the second receives the failure, logs it,
     * shows the failure toast and clears the loading flag.
     */
    private fun deleteBindDevice(device: Device): Job = launchJob({
        if (device.deviceType == DeviceType.DeviceTypeFootMachine.tag
            || device.deviceType == DeviceType.DeviceTypeAirPurifier1.tag
            || device.deviceType == DeviceType.DeviceTypeAirPurifier2.tag
        ) {
            // SDK path: a bean found in the SDK cache is removed through TuyaManager; otherwise a
            // minimal bean is built from virtualNumber and the product id and unbound through
            // WifiMangerApi. Neither call here touches the local database or viewEvent.
            val tuyaDeviceBean: DeviceBean? =
                ThingHomeSdk.getDataInstance().getDeviceBean(device.virtualNumber)
            if (tuyaDeviceBean != null) {
                TuyaManager.getInstance()?.removeTuyaDevice(tuyaDeviceBean)
            } else {
                val deviceBean = DeviceBean()
                deviceBean.devId = device.virtualNumber
                deviceBean.productId = DeviceConstant.getProductId(device.deviceType)
                WifiMangerApi.getInstance().unboundDevice(getApplication(), deviceBean, false)
            }
        } else {
            val user = AppDataBase.getInstance().userInfoDao().findUser()
            val deviceType = device.deviceType
            // Double-model scales keep an MMKV entry keyed by mac followed by user id, e.g. mac
            // "AA:BB" and id 7 give "AA:BB7", so it is dropped before any unbind.
            if (YkbScaleDeviceType.isDoubleModelScale(deviceType)) {
                MMKVUtils.removeKey(device.mac + user.id)
            }
            // When isNormalMode is 1 the device is removed locally only, with no server request.
            if (user.isNormalMode == 1) {
                removeLocalDeviceData(device)
                _viewEvent.value = DevManagerEvent.RefreshDeviceData(device)
                ToastUtil.showCenterMsg(R.string.key_deletedev_succeeded)
            } else if (device.deviceType == DeviceType.DeviceTypeCalfFoot.tag
                || device.deviceType == DeviceType.DeviceTypeCalfLeg.tag
            ) {
                deleteCalf2in1(device)
            } else {
                _loadingState.value = true
                // The body is a JSON object with deviceInfoId, deviceType and virtualNumber, all
                // strings taken from the device.
                val map = mutableMapOf<String, String>()
                map["deviceInfoId"] = device.deviceInfoId
                map["deviceType"] = device.deviceType
                map["virtualNumber"] = device.virtualNumber
                val gson = Gson()
                val jsonStr = gson.toJson(map)
                val requestBody = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                // A null response throws NullPointerException here because of the !! operator.
                val it = remoteRepository.suUnbindDevice(requestBody)!!
                Log.i("删除设备", "deleteBindDevice: 删除设备结果:${it.code},数据:${JSON.toJSONString(it)}")
                // Both 101 and 502 are treated as a successful unbind; any other code keeps the
                // local row.
                if (it.code == 101 || it.code == 502) {
                    ToastUtil.showCenterMsg(R.string.key_deletedev_succeeded)
                    removeLocalDeviceData(device)
                    _viewEvent.value = DevManagerEvent.RefreshDeviceData(device)
                    deleteDeviceEvent("success-1", null)
                } else {
                    ToastUtil.showCenterMsg(R.string.key_deletedev_failed)
                    _loadingState.value = false
                    deleteDeviceEvent("fail-2", "other-1")
                }
            }
        }
        // Runs after every branch, so success paths that never reset the flag themselves still end
        // with loading cleared, including after deleteCalf2in1 returns.
        _loadingState.value = false
    }, {
        Log.i("删除设备", "deleteBindDevice: 删除设备进入失败回调:${it}")
        ToastUtil.showCenterMsg(R.string.key_deletedev_failed)
        _loadingState.value = false
    })

    fun routeSetWifiPage(device: Device) {
        _viewEvent.value = DevManagerEvent.RouteSetUpWifi(bundleOf("device_info" to device.mac))
    }

    /**
     * Unbinds the chosen calf device on the server, removes its local row and then moves on to the
     * partner device; the success toast and refresh event come from deleteCalf2in2.
     */
    suspend fun deleteCalf2in1(device: Device) {
        _loadingState.value = true
        val map = mutableMapOf<String, String>()
        map["deviceInfoId"] = device.deviceInfoId
        map["deviceType"] = device.deviceType
        map["virtualNumber"] = device.virtualNumber
        val gson = Gson()
        val jsonStr = gson.toJson(map)
        val requestBody = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val it = remoteRepository.suUnbindDevice(requestBody)!!
        Log.i("删除设备", "deleteBindDevice: 删除设备结果:${it.code},数据:${JSON.toJSONString(it)}")
        if (it.code == 101 || it.code == 502) {
            removeLocalDeviceData(device)
            deleteCalf2in2(device)
            deleteDeviceEvent("success-1", null)
        } else {
            //删除第一个设备失败
            ToastUtil.showCenterMsg(R.string.key_deletedev_failed)
            _loadingState.value = false
            deleteDeviceEvent("fail-2", "other-1")
        }
    }

    /**
     * 删除二合一设备对应的第二台设备，从本地设备列表末尾开始查找
     */
    suspend fun deleteCalf2in2(device: Device) {
        // Without a stored user the search list is empty, so no partner is found and the call ends
        // as a success for the first device alone.
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUser()
        val dbList = if (user != null) {
            AppDataBase.INSTANCE?.deviceDao()?.findDeviceList(user.id)!!
        } else {
            ArrayList<Device>()
        }
        // The partner type is the opposite calf tag: foot looks for leg and leg looks for foot.
        var deviceType = "00"
        if (TextUtils.equals(DeviceType.DeviceTypeCalfFoot.tag, device.deviceType)) {
            deviceType = DeviceType.DeviceTypeCalfLeg.tag
        } else if (TextUtils.equals(DeviceType.DeviceTypeCalfLeg.tag, device.deviceType)) {
            deviceType = DeviceType.DeviceTypeCalfFoot.tag
        }
        var secondDevice: Device? = null
        dbList.let {
            // The index runs from size - 1 down to 0, so the last matching entry in the list
            // returned by findDeviceList wins; an empty list skips the loop.
            for (i in it.size - 1 downTo 0) {
                if (TextUtils.equals(deviceType, dbList[i].deviceType)) {
                    secondDevice = dbList[i]
                    break
                }
            }
        }
        // A missing partner still counts as success, since the first device is already unbound and
        // removed locally.
        if (secondDevice == null) {
            ToastUtil.showCenterMsg(R.string.key_deletedev_succeeded)
            _viewEvent.value = DevManagerEvent.RefreshDeviceData(device)
            return
        }
        _loadingState.value = true
        val map = mutableMapOf<String, String>()
        // The request describes the partner device, not the one the user picked.
        map["deviceInfoId"] = secondDevice!!.deviceInfoId
        map["deviceType"] = secondDevice!!.deviceType
        map["virtualNumber"] = secondDevice!!.virtualNumber
        val gson = Gson()
        val jsonStr = gson.toJson(map)
        val requestBody = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val it = remoteRepository.suUnbindDevice(requestBody)!!
        Log.i("删除设备", "deleteBindDevice: 删除设备结果:${it.code},数据:${JSON.toJSONString(it)}")
        // On success the refresh event carries the partner device; on failure it carries the
        // original device, whose local row deleteCalf2in1 has already removed.
        if (it.code == 101 || it.code == 502) {
            Log.i("删除设备", "deleteCalf2in2: 第二台设备删除成功deviceNumber:${secondDevice!!.deviceNumber},mac:${secondDevice!!.mac}")
            ToastUtil.showCenterMsg(R.string.key_deletedev_succeeded)
            removeLocalDeviceData(secondDevice!!)
            _viewEvent.value = DevManagerEvent.RefreshDeviceData(secondDevice!!)
        } else {
            ToastUtil.showCenterMsg(R.string.key_deletedev_failed)
            _loadingState.value = false
            _viewEvent.value = DevManagerEvent.RefreshDeviceData(device)
        }
    }
}
