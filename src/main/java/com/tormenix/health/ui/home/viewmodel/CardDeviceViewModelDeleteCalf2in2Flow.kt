/*
 * Finds and unbinds the paired unit of a calf 2-in-1 set after one unit was removed. It swaps the
 * device type to its counterpart, scans the user's stored devices from the end for a match, then
 * sends the server unbind and removes that unit locally. With no user, no counterpart type or no
 * match, it still reports success.
 */
package com.tormenix.health.ui.home.viewmodel

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.module.base.getString
import com.tormenix.module_ble.DeviceConstant
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CardDeviceViewModel.deleteCalf2in2Flow(device: Device) {
    //先去找绑定的设备

    val user = AppDataBase.INSTANCE?.userInfoDao()?.findUser()
    // The list stays empty when no user is stored, which leads to the no-match exit below.
    var deviceList: List<Device> = ArrayList()
    if (user != null) {
        deviceList = AppDataBase.INSTANCE?.deviceDao()?.findDeviceList(user.id)!!
    }
    // Kept for any type other than calf foot or leg.
    var deviceType = "00"
    //根据不同机型标识符查找绑定设备
    if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag, device.deviceType)) {
        deviceType = DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag
    }
    if (TextUtils.equals(DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag, device.deviceType)) {
        deviceType = DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag
    }

    var anotherDevice: Device? = null
    //倒序遍历，取最新一台匹配的设备
    for (i in deviceList.indices.reversed()) {
        if (TextUtils.equals(deviceType, deviceList[i].deviceType)) {
            anotherDevice = deviceList[i]
            break
        }
    }

    // Success is reported even without a partner, because the first unit has already been removed.
    if (anotherDevice == null) {
        emitEvent(CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_succeeded)), CardDeviceEvent.DeleteDeviceSuccess)
        return
    }


    //第二设备处理
    //向后台发送此设备deviceInfo的解绑指令
    val map =
        mutableMapOf(
            Pair("deviceInfoId", anotherDevice.deviceInfoId), Pair(
                "deviceType",
                anotherDevice.deviceType
            ), Pair(
                "virtualNumber", anotherDevice.virtualNumber
            )
        )
    val json = Gson().toJson(map)
    val requestBody = json.toRequestBody(
        "application/json;charset=UTF-8".toMediaTypeOrNull()
    )
    val result = remoteRepository.suUnbindDevice(requestBody)
    Log.i("删除设备", "deleteCalf2in2: 第二台设备删除成功" + "deviceNumber:" + anotherDevice.deviceNumber + ",mac:" + anotherDevice.mac)

    //本地删除绑定
    removeLocalDeviceData(anotherDevice)

    emitEvent(CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_succeeded)), CardDeviceEvent.DeleteDeviceSuccess)

}
