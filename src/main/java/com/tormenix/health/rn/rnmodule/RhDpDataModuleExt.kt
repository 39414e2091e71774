/*
 * Forwards a data-point request from React Native to EventBus once its device is known. Only
 * deviceId is read from the JSON. The whole raw string and the promise go out together in a
 * DPDataEventBean, which leaves the reply to subscribers.
 */
package com.tormenix.health.rn.rnmodule

import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module_ble.BleDeviceManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class RhDpDataModuleExt {
    @Throws(JSONException::class)
    fun receiveRNData(data: String?, promise: Promise?) {
        LogUtils.e(data)
        // With a null promise nothing is resolved on any path, because the else branch resolves
        // only a non-null promise; malformed JSON throws JSONException to the caller.
        if (data != null && promise != null) {
            val deviceId = JSONObject(data).optString("deviceId")
            val bleDeviceManager: BleDeviceManager = BleDeviceManager.getInstance()
            val device = bleDeviceManager.getBleDeviceByDeviceInfoId(deviceId)
            if (device?.deviceType == null) {
                promise.resolve(RnResponseBean(RhRnErrorCode.CODE_DEVICE_NOT_EXIST, RhRnErrorCode.MSG_NO_DEVICE).toJson())
            } else {
                EventBus.getDefault().post(DPDataEventBean(data, promise))
            }
        } else {
            promise?.resolve(
                RnResponseBean(
                    RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                ).toJson()
            )
        }
    }
}
