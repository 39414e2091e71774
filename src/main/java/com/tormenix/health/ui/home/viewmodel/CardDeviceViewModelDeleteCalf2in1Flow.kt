/*
 * Unbinds a calf 2-in-1 unit on the server with a JSON body of deviceInfoId, deviceType and
 * virtualNumber, removes it locally, then calls deleteCalf2in2 for its partner unit.
 */
package com.tormenix.health.ui.home.viewmodel

import com.google.gson.Gson
import com.tormenix.database.daoEntity.Device
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CardDeviceViewModel.deleteCalf2in1Flow(device: Device) {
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
    // The response is not read, and local removal runs either way.
    val resutlt = remoteRepository.suUnbindDevice(requestBody)

    //本地删除绑定
    removeLocalDeviceData(device)
    deleteCalf2in2(device)
}
