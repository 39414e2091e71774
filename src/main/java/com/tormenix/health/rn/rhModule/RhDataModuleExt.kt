/*
 * Validates a device request from JavaScript and hands it on through EventBus. The JSON is parsed
 * into RnDataRequestBean, the device is found by its info id, and the function code must match the
 * one derived from the device type. Each failure resolves the promise with an error envelope; on
 * success, resolution is left to the subscriber of the posted bean.
 */
package com.tormenix.health.rn.rhModule

import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.bridge.Promise
import com.tormenix.health.rn.rhModule.RhRnErrorCode.CODE_DEVICE_NOT_EXIST
import com.tormenix.health.rn.rhModule.RhRnErrorCode.CODE_PARAM_ERROR
import com.tormenix.health.rn.rhModule.RhRnErrorCode.MSG_NO_DEVICE
import com.tormenix.health.rn.rhModule.RhRnErrorCode.MSG_PARAM_ERROR
import com.tormenix.module_ble.BleDeviceManager
import org.greenrobot.eventbus.EventBus

/**
 *  RN端数据交互
 */
class RhDataModuleExt() {
    /**
     * 接受RN发送的请求
     * 请求包括设备ID与功能码，功能码需与设备类型匹配
     */
    fun receiveRNData(data: String?, promise: Promise?) {
        val requestBean: RnDataRequestBean? = GsonUtils.fromJson(data, RnDataRequestBean::class.java)
        // A null parse result, or a missing deviceId or functionType, resolves code 402.
        if(requestBean?.deviceId == null || requestBean.functionType == null || data == null){
            promise?.resolve(RnResponseBean(code = CODE_PARAM_ERROR, data = MSG_PARAM_ERROR).toJson())
            return
        }
        val bleDeviceByDeviceInfoId = BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(requestBean.deviceId)
        if (bleDeviceByDeviceInfoId?.deviceType == null){
            promise?.resolve(RnResponseBean(code = CODE_DEVICE_NOT_EXIST, data = MSG_NO_DEVICE).toJson())
            return
        }
        val functionType = requestBean.functionType
        val deviceType = bleDeviceByDeviceInfoId.deviceType
        val functionTypeByDeviceType = getFunctionTypeByDeviceType(deviceType)
        // A mismatched function code is reported as 401 "no bind device!", the same as an unknown
        // device. For example, type "00032" with functionType 18 passes, while functionType 5
        // fails.
        if (functionType ==null || functionType != functionTypeByDeviceType){
            promise?.resolve(RnResponseBean(code = CODE_DEVICE_NOT_EXIST, data = MSG_NO_DEVICE).toJson())
            return
        }
        // On success nothing is resolved here. The request bean is posted to EventBus as the
        // event, with the caller's promise, which Gson leaves null.
        EventBus.getDefault().post(if (promise != null) requestBean.copy(promise = promise) else requestBean)
    }


    /**
     * 根据设备类型获取功能码
     */
    private fun getFunctionTypeByDeviceType(deviceType: String):Int{
        // Only type "00032" maps to 18; every other type maps to 0, so other devices pass only
        // with functionType 0.
        return when(deviceType){
            "00032" -> 18
            else -> 0
        }
    }

}
