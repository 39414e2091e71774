/*
 * Validates a device request from React Native and hands it to EventBus subscribers. receiveRNData
 * parses the JSON into RnDataRequestBean and looks the device up through BleDeviceManager. It then
 * checks that the request's functionType matches the one derived from the device type. Each
 * failure resolves an error JSON at once, while success posts the request with the caller's
 * promise attached.
 */
package com.tormenix.health.rn.rnmodule

import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.bridge.Promise
import com.tormenix.module_ble.BleDeviceManager
import org.greenrobot.eventbus.EventBus

class RhDataModuleExt {
    fun receiveRNData(data: String?, promise: Promise?) {
        val request: RnDataRequestBean? = GsonUtils.fromJson(data, RnDataRequestBean::class.java)
        // Unparsable JSON, a missing deviceId or a missing functionType all fall through to the
        // param error in the else branch.
        if (request != null && request.deviceId != null && request.functionType != null && data != null) {
            val device =
                BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(request.deviceId)
            if (device?.deviceType == null) {
                promise?.resolve(RnResponseBean(RhRnErrorCode.CODE_DEVICE_NOT_EXIST, RhRnErrorCode.MSG_NO_DEVICE).toJson())
                return
            }
            val functionType = request.functionType
            val deviceType = device.deviceType
            if (functionType == null || functionType != getFunctionTypeByDeviceType(deviceType)) {
                promise?.resolve(RnResponseBean(RhRnErrorCode.CODE_DEVICE_NOT_EXIST, RhRnErrorCode.MSG_NO_DEVICE).toJson())
                return
            }
            // Nothing is resolved here on success; the request goes to EventBus subscribers with
            // the caller's promise, which Gson leaves null.
            EventBus.getDefault().post(if (promise != null) request.copy(promise = promise) else request)
        } else {
            promise?.resolve(
                RnResponseBean(
                    RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                ).toJson()
            )
        }
    }

    private fun getFunctionTypeByDeviceType(deviceType: String): Int {
        // Maps device type "00032" to 18 and every other type to 0, so a request for an "00032"
        // device passes only with functionType 18.
        return if (deviceType == "00032") 18 else 0
    }
}
