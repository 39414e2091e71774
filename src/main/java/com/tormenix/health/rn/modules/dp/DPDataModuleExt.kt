/*
 * Turns a JSON payload of data points from React Native into control commands for a bound BLE
 * device, settling the caller's promise with the outcome. receiveRNData checks the arguments,
 * looks up the device, parses the payload into a string map and validates every key against the
 * panel configuration before dispatching on the device type. Jump rope keys go to receiveRopeData,
 * which hands mode keys on to editRopeMode, and fascia gun keys go to receiveFasciaGunData. Each
 * command carries a callback that resolves or rejects the one promise passed in, so that promise
 * is shared by every command a single payload triggers.
 */
package com.tormenix.health.rn.modules.dp

import android.text.TextUtils
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.bridge.Promise
import com.tormenix.common.base.EventType
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.utils.EventDistribute
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.rn.bean.RopeParams
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.dp.CalfDpManager
import com.tormenix.module_ble.entiy.DPData
import com.tormenix.module_ble.entiy.DpParams
import org.greenrobot.eventbus.EventBus

class DPDataModuleExt() {
    fun receiveRNData(deviceInfoId: String?, data: String?, promise: Promise?) {
        // A null promise has nowhere to report to, so the call returns at once and does nothing.
        if (promise == null) { return }
        if (deviceInfoId==null||deviceInfoId.isEmpty()||data==null||data.isEmpty()) {
            promise.reject("101", "params error!")
            return
        }
        // This receives the same promise before any of the device checks below run.
        CalfDpManager.recFromRN2Ble(deviceInfoId, data, promise)
        val bleDevice = BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(deviceInfoId)
        // A missing device, a device with no type, and the "R-G002S" model are all rejected here
        // as not bound.
        if (bleDevice==null||bleDevice.deviceType==null||TextUtils.equals("R-G002S",bleDevice.deviceModel)) {
            promise.reject("102", "no bind device!")
            return
        }

        // The payload must be a flat JSON object whose values are strings, for example
        // {"103":"counting_mode","104":"true","106":"50"}.
        val params: HashMap<String, String> = GsonUtils.fromJson(data,
            object : TypeReference<HashMap<String, String>>() {}.type
        )

        // A validation failure reuses the 102 code and message from the device check.
        if (!checkParams(params)) {
            promise.reject("102", "no bind device!")
            return
        }
        // 按设备类型分发：跳绳 / 筋膜枪
        when (bleDevice.deviceType) {
            DeviceConstant.DeviceType.DeviceTypeJumpRopeNew.tag,
            DeviceConstant.DeviceType.DeviceTypeJumpRope.tag,
            DeviceConstant.DeviceType.DeviceTypeJumpRopeSelf.tag -> {
                receiveRopeData(bleDevice, params, promise)
            }
            DeviceConstant.DeviceType.DeviceTypeFasciaGun.tag -> {
                receiveFasciaGunData(bleDevice, params, promise)
            }
        }
    }

    // 处理跳绳数据
    private fun receiveRopeData(device: Device, params: HashMap<String, String>, promise: Promise) {
        // 蜂鸣器开关  传送的是boolean
        val buzzer = params["101"]
        // The value is parsed with String.toBoolean, so only "true" (in any letter case) switches
        // the buzzer on, and every other value switches it off. On success the promise resolves
        // with the original string.
        if (buzzer != null) {
            EventBus.getDefault().post(
                EventType.ControlCommand(
                    DpParams(device, "Buzzer", buzzer.toBoolean()),
                    object : RnPromiseCallback {
                        override fun onSuccess(any: Any?) {
                            promise.resolve(buzzer)
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String?) {
                            promise.reject(errorCode.toString(), errorMsg)
                        }
                    })
            )
        }

        // 控制
        val controlSwitch = params["102"]
        val modulesType = params["103"]
        // Key 103 selects a rope mode. A payload without key 103 is rejected only when it also has
        // no buzzer key, so a buzzer-only payload is still valid.
        if (modulesType != null) {
            editRopeMode(device, modulesType, params, promise)
        } else if (buzzer == null) {
            promise.reject("101", "params error!")
        }
        val countDownTimeSec = params["105"]
        val countNum = params["106"]
        val timingModeSwitch = params["107"]
        val freeModeSwitch = params["108"]

    }

    // 定时，计数，自由训练 模式
    private fun editRopeMode(
        device: Device,
        modulesType: String,
        params: HashMap<String, String>,
        promise: Promise
    ) {
        // Every mode needs the on/off switch in key 104. If that key is missing, the promise is
        // rejected and the method returns.
        val controlSwitch = params["104"] ?: return promise.reject("101", "params error!")
        // Starting a mode needs that mode's own argument, and stopping sends StopRopeSport with a
        // mode code: 2 for timing, 1 for counting, 0 for free. For example,
        // {"103":"counting_mode","104":"true","106":"50"} starts StartCountDownNum with a count of
        // 50.
        when (modulesType) {
            "timing_mode" -> {
                if (controlSwitch.toBoolean()) {
                    val countDownTimeSec = params["105"]
                    if (countDownTimeSec == null) {
                        promise.reject("101", "params error!")
                        return
                    }
                    // The time in key 105 is parsed as whole seconds. Key 111 is optional and is
                    // passed on even when it is null.
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(
                                device, "StartCountDownTime",
                                RopeParams(
                                    countDownTimeSec.toInt(), params["111"]
                                )
                            ),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                } else {
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(device, "StopRopeSport", 2),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                }
            }
            "counting_mode" -> {
                if (controlSwitch.toBoolean()) {
                    val countNum = params["106"]
                    if (countNum == null) {
                        promise.reject("101", "params error!")
                        return
                    }
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(
                                device, "StartCountDownNum",
                                RopeParams(
                                    countNum.toInt(),params["111"]
                                )
                            ),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                } else {
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(device, "StopRopeSport", 1),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                }
            }
            "free_mode" -> {
                if (controlSwitch.toBoolean()) {
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(device, "StartFree", null),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                } else {
                    EventDistribute.distributeEvent(
                        EventType.ControlCommand(
                            DpParams(device, "StopRopeSport", 0),
                            EventDistribute.getDefaultPromiseCallback(promise)
                        )
                    )
                }
            }
            else -> {
                // An unknown mode name is rejected with the same 101 code as missing arguments.
                promise.reject("101", "params error!")
            }
        }
    }

    // 校验dp参数是否和BleDeviceManager的面板配置保持一致
    private fun checkParams(params: HashMap<String, String>): Boolean {
        // The loop does not stop at the first bad entry. It checks every entry and returns false
        // if any one fails, and an empty map passes.
        var isValid = true
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            // A key that is not in the panel configuration makes the whole payload invalid.
            if (BleDeviceManager.getInstance().panelConfig.containsKey(key)) {
                val dpData = BleDeviceManager.getInstance().panelConfig[key]!! as DPData
                val property = dpData.property
                val dpType = dpData.type
                // An enum data point passes only if its range list contains the exact string sent.
                // A range that is null rejects every value.
                if (dpType == "enum") {
                    val range = property.range
                    if (range != null && range.contains(value)
                    ) {
                    } else {
                        isValid = false
                    }
                } else if (dpType == "value") {
                    // A value data point must parse as an Int inside the inclusive bounds. With
                    // min 1 and max 5, "5" passes and "6" fails, and a non-numeric string throws
                    // NumberFormatException instead of returning false.
                    if (value.toInt() < property.min || value.toInt() > property.max) {
                        isValid = false
                    }
                }
            } else {
                //不包含该key
                isValid = false
            }
        }
        // Data point types other than enum and value are accepted without checking their contents.
        return isValid
    }
    // 筋膜枪事件处理
    private fun receiveFasciaGunData(
        bleDevice: Device,
        params: HashMap<String, String>,
        promise: Promise
    ) {
        // Each fascia gun key present in the payload posts its own command. When several keys are
        // present, several callbacks try to settle the same promise.
        val gearsIssue = params["101"]
        if (gearsIssue != null) {// 档位选择
            // The gear in key 101 is sent as an Int, and on success the promise resolves with the
            // original string.
            EventBus.getDefault()
                .post(FasciaGunEventType.ControlCommand(DpParams(bleDevice, "GearsIssue", gearsIssue.toInt()),object : RnPromiseCallback {
                    override fun onSuccess(any: Any?) {
                        promise.resolve(gearsIssue)
                    }
                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                        promise.reject(errorCode.toString(), errorMsg)
                    }
                }))
        }

        val resetTimingIssue = params["103"]
        if (resetTimingIssue != null) {// 重置计时
            // Key 103 is sent as an Int under ResetTimingIssue. Its callback settles the promise
            // the same way as the gear command does.
            EventBus.getDefault().post(
                FasciaGunEventType.ControlCommand(
                    DpParams(bleDevice, "ResetTimingIssue", resetTimingIssue.toInt()),
                    object : RnPromiseCallback {
                        override fun onSuccess(any: Any?) {
                            promise.resolve(resetTimingIssue)
                        }
                        override fun onFailed(errorCode: Int, errorMsg: String?) {
                            promise.reject(errorCode.toString(), errorMsg)
                        }
                    }
                )
            )
        }
        // 课程标签
        val courseTagIssue = params["107"]
        if (courseTagIssue != null) {
            if (params["107"] == null) {
                promise.reject("101", "params error!")
                return
            }
            // The course tag in key 107 is parsed with String.toBoolean, so any value other than
            // "true" is sent as false.
            EventBus.getDefault().post(
                FasciaGunEventType.ControlCommand(
                    DpParams(bleDevice, "CourseTagIssue", courseTagIssue.toBoolean()),
                    object : RnPromiseCallback {
                        override fun onSuccess(any: Any?) {
                            promise.resolve(courseTagIssue)
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String?) {
                            promise.reject(errorCode.toString(), errorMsg)
                        }
                    }
                )
            )
        }
        // 课程状态下发
        val courseStatusIssue = params["108"]
        if (courseStatusIssue != null) {

            // The course status in key 108 is sent only when key 110 is absent from the payload.
            if (params["110"] == null) {
                EventBus.getDefault().post(
                    FasciaGunEventType.ControlCommand(
                        DpParams(bleDevice, "CourseStatusIssue", courseStatusIssue.toBoolean()),
                        object : RnPromiseCallback {
                            override fun onSuccess(any: Any?) {
                                promise.resolve(courseStatusIssue)
                            }

                            override fun onFailed(errorCode: Int, errorMsg: String?) {
                                promise.reject(errorCode.toString(), errorMsg)
                            }
                        }
                    )
                )
            } else {
                val coursePauseStart = params["108"]
            }
        }
    }
}
