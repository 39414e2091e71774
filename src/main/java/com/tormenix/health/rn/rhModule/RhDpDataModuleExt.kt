/*
 * Checks that a DP-data request from JavaScript names a known device, then posts the raw JSON
 * string and the promise to EventBus inside DPDataEventBean. Answering the promise on success is
 * left to the subscriber.
 */
package com.tormenix.health.rn.rhModule

import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.tormenix.health.rn.rhModule.RhRnErrorCode.CODE_DEVICE_NOT_EXIST
import com.tormenix.health.rn.rhModule.RhRnErrorCode.CODE_PARAM_ERROR
import com.tormenix.health.rn.rhModule.RhRnErrorCode.MSG_NO_DEVICE
import com.tormenix.health.rn.rhModule.RhRnErrorCode.MSG_PARAM_ERROR
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module_ble.BleDeviceManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 *  RN端DP数据交互
 */
class RhDpDataModuleExt() {
    /**
     * 接受RN发送的请求，data 为包含 deviceId 的 JSON
     */
    @Throws(JSONException::class)
    fun receiveRNData(data: String?, promise: Promise?) {
        // Logs the raw request at error level.
        LogUtils.e(data)
        // When promise is null the call returns silently, since there is nothing to resolve.
        if (data == null || promise == null) {
            promise?.resolve(RnResponseBean(code = CODE_PARAM_ERROR, data = MSG_PARAM_ERROR).toJson())
            return
        }
        // Malformed JSON throws JSONException out of this method instead of resolving an error.
        val  jb = JSONObject(data)
        val deviceId = jb.optString("deviceId")
        val bleDeviceByDeviceInfoId = BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(deviceId)
        if (bleDeviceByDeviceInfoId?.deviceType == null) {
            promise.resolve(RnResponseBean(code = CODE_DEVICE_NOT_EXIST, data = MSG_NO_DEVICE).toJson())
            return
        }
        EventBus.getDefault().post(DPDataEventBean(data, promise))
    }


}
