/*
 * Removes a bound device, choosing the path by device type and user mode. Tuya-type devices are
 * unbound through the SDK and return early. Other devices either get a server unbind followed by
 * local removal, or only local removal. Loading, toast and success events are sent through
 * emitEvent.
 */
package com.tormenix.health.ui.home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.WifiMangerApi
import com.google.gson.Gson
import com.tormenix.common.manager.TuyaManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.module.base.getString
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CardDeviceViewModel.deleteBindDeviceFlow(device: Device) {


    // Foot machine and both air purifier types take this branch, which skips the user lookup and
    // the server unbind below.
    if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeFootMachine.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag|| device.deviceType == DeviceConstant.DeviceType.DeviceTypeAirPurifier2.tag) {
        // 涂鸦设备：已在涂鸦缓存中的直接移除，否则按虚拟号和产品ID解绑

        val bean = ThingHomeSdk.getDataInstance().getDeviceBean(device.virtualNumber)

        // A bean found in the SDK cache is removed through TuyaManager, and the safe call skips
        // removal if getInstance returns null.
        if (bean != null) {
            TuyaManager.getInstance()
                ?.removeTuyaDevice(bean)
        } else {
            // With no cached bean, a minimal one is built from the virtual number and the product
            // ID mapped from the device type.
            val deviceBean = DeviceBean()
            deviceBean.devId = device.virtualNumber
            deviceBean.productId = DeviceConstant.getProductId(device.deviceType)
            WifiMangerApi.getInstance().unboundDevice(getApplication(), deviceBean, false)
        }

        emitEvent(CardDeviceEvent.HideLoading)
        return
    }
    val userInfo = AppDataBase.getInstance().userInfoDao().findUser()


    //同屏体脂秤解绑时清除该缓存
    if (YkbScaleDeviceType.isDoubleModelScale(device.deviceType)){
        // The key is the mac followed by the user id, so mac AA:BB and id 7 give AA:BB7.
        MMKVUtils.removeKey(device.mac + userInfo.id)
    }

    // Any value other than 1 goes through the server, while mode 1 only clears local data.
    if (userInfo.isNormalMode != 1) {
        emitEvent(CardDeviceEvent.ShowLoading)
        //分段解绑2in1
        if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag) {

            // This branch sends no toast or success event itself, and only HideLoading follows
            // below.
            deleteCalf2in1(device)
        } else {
            //向后台发送此设备deviceInfo的解绑指令
            val map =
                mutableMapOf(
                    Pair("deviceInfoId", device.deviceInfoId), Pair("deviceType", device.deviceType), Pair(
                    "virtualNumber", device.virtualNumber
                )
                )
            val json = Gson().toJson(map)
            val requestBody = json.toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
            // The response is logged but not checked, so local removal and the success event
            // follow either way.
            val result = remoteRepository.suUnbindDevice(requestBody)
            LogUtils.v(result)

            //本地删除绑定
            removeLocalDeviceData(device)

            emitEvent(
                CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_succeeded)), CardDeviceEvent.DeleteDeviceSuccess
            )
        }
    } else {
        removeLocalDeviceData(device)

        emitEvent(
            CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_succeeded)), CardDeviceEvent.DeleteDeviceSuccess
        )
    }

    emitEvent(CardDeviceEvent.HideLoading)

}
