/*
 * Keeps the live state of a smart scale in step with its data-point (dp) reports and sends
 * commands back to it through ThingHomeSdk. initParams must run first. It stores the dp
 * descriptions that checkParamValid later consults, and it applies the initial dp snapshot.
 * receiverDeviceReporter then folds each incoming report into the same NatureScaleStatus through
 * updateNatureScaleData and posts a NatureScaleStatusChangeEvent on EventBus. Outgoing commands
 * are checked against the stored dp descriptions by code, and pushDps then translates dp codes to
 * schema ids and publishes them.
 */
package com.tormenix.module_ble.naturescale

import android.os.Handler
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.NutritionScaleUnitType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.naturescale.event.NatureScaleStatusChangeEvent
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum
import org.greenrobot.eventbus.EventBus

class TuyaNatureScaleOperationImpl : INatureScaleOperation {

    /**
     * Created lazily by initParams and mutated in place by updateNatureScaleData. It is null
     * before the first init and again after clear, so every write uses ?. and is silently skipped
     * while it is null.
     */
    private var natureScaleStatus: NatureScaleStatus? = null
    /**
     * Dp descriptions keyed by their numeric id as a string. checkParamValid searches the values
     * by code, not by this key.
     */
    private val tuyaDpDataMap = HashMap<String, TuyaDpBean>()

    override fun initParams(params: String, initStatus: String) {
        LogUtils.d("TuyaNatureScaleOperationImpl, initParams $params, $initStatus")
        EventBus.getDefault().post(NatureScaleCommandBean("TuyaNatureScaleOperationImpl, initParams $params, $initStatus", System.currentTimeMillis()))
        LogManager.getInstance()?.info("food_scale_log", "TuyaNatureScaleOperationImpl, initParams $params, $initStatus")
        // Only created when absent, so a repeated init keeps the values from earlier reports and
        // overwrites just the dps present in the new snapshot.
        if (null == natureScaleStatus) {
            natureScaleStatus = NatureScaleStatus()
        }

        val listDpBean = GsonUtils.fromJson<MutableList<TuyaDpBean>>(params, object : TypeToken<MutableList<TuyaDpBean>>() {}.type)

        // A later bean with the same id replaces an earlier one. The map is not emptied here, so
        // ids from a previous init stay until clear.
        listDpBean.forEach {
            tuyaDpDataMap[it.id.toString()] = it
        }

        val initMap = GsonUtils.fromJson<HashMap<String, Any>>(initStatus, object : TypeToken<HashMap<String, Any>>() {}.type)
        // A missing or empty snapshot returns before any status event is posted, though the dp
        // list above is already stored.
        if (null == initMap || initMap.isEmpty()) {
            return
        }
        getNatureScaleInitStatus(initMap)
    }

    override fun initStatus(params: String) {
        LogUtils.d(params)
    }

    /**
     * Runs the snapshot with isInit = true. That flag enables the unit echo for dp 101 and
     * suppresses the overweight handling of dp 106.
     */
    private fun getNatureScaleInitStatus(initMap: HashMap<String, Any>) {
        updateNatureScaleData(initMap, true)
        natureScaleStatus?.let {
            EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
        }
    }

    override fun receiverDeviceReporter(reported: NatureScaleReported, connectDevice: NatureScaleConnectDevice?) {
        // Reports of any other NatureScaleReported type are ignored without a log.
        if (reported is TuyaNatureScaleReported) {
            LogUtils.d("receiverDeviceReporter, connectDevice.mac:${connectDevice?.deviceBean?.mac}, dpid:${reported.devId}, currid:${connectDevice?.deviceBean?.devId}")
            LogUtils.d(GsonUtils.toJson(reported))
            EventBus.getDefault().post(NatureScaleCommandBean("receiverDeviceReporter, connectDevice.mac:${connectDevice?.deviceBean?.mac}, dpid:${reported.devId}, currid:${connectDevice?.deviceBean?.devId}, ${GsonUtils.toJson(reported)}", System.currentTimeMillis()))
            // Reports are dropped only when a connected device id is known and differs, ignoring
            // case, from the report's devId. With no connected device or no devId, every report is
            // accepted.
            if (null != connectDevice && null != connectDevice.deviceBean && null != connectDevice.deviceBean.devId) {
                if (!connectDevice.deviceBean.devId.equals(reported.devId, true)) {
                    return
                }
            }

            LogUtils.d("d111")
            // Gson decodes a JSON number into an Any slot as a Double, which is why the weight
            // branch below tests for Double.
            val dpMap =
                GsonUtils.fromJson<HashMap<String, Any>>(reported.dpStr, object : TypeToken<HashMap<String, Any>>() {}.type)
            updateNatureScaleData(dpMap, false)

            natureScaleStatus?.let {
                EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
            }
        }

    }

    /**
     * Each key is a dp id as a string, and each value keeps the type Gson gave it. A value of an
     * unexpected type is ignored for its key, and unknown keys are skipped.
     */
    private fun updateNatureScaleData(map: HashMap<String, Any>, isInit: Boolean) {
        LogUtils.d("TuyaNatureScaleOperationImpl, updateNatureScaleData, $map, isInit:${isInit}")
        EventBus.getDefault().post(NatureScaleCommandBean("TuyaNatureScaleOperationImpl, updateNatureScaleData, $map, isInit:${isInit}", System.currentTimeMillis()))
        map.forEach { entry ->
            val value = entry.value
            when (entry.key) {
                "1", "102" -> {
                    LogUtils.d(value)
                    if (value is Double) {
                        // toInt truncates toward zero: a reported 123.7 is stored as 123. A new
                        // weight also resets overWeight.
                        natureScaleStatus?.weight = value.toInt()
                        natureScaleStatus?.overWeight = false
                    }
                }

                "8" -> {
                    if (value is Boolean) {
                        natureScaleStatus?.isBatteryLow = value
                    }
                }

                "101" -> {
                    if (value is String) {
                        val unitEnum = TuyaNatureScaleUnit.getUnitByDpUnit(value)
                        natureScaleStatus?.unit = unitEnum.unit
                        natureScaleStatus?.unitName = unitEnum.unitName
                        LogUtils.d("TuyaNatureScaleOperationImpl, updateNatureScaleData, 101 u:$value, unitEnum:$unitEnum")
                        EventBus.getDefault().post(NatureScaleCommandBean("TuyaNatureScaleOperationImpl, updateNatureScaleData, 101 u:$value, unitEnum:$unitEnum", System.currentTimeMillis()))
                        LogManager.getInstance()?.info("food_scale_log", "TuyaNatureScaleOperationImpl, updateNatureScaleData, 101 u:$value, unitEnum:$unitEnum")
                        // Only on the initial snapshot: the device's own unit is sent back to it
                        // twice, 500 ms and 1500 ms later. Each send goes through changeUnit, so
                        // both must pass checkParamValid for unit_switch.
                        if (isInit) {
                            val changeUnit = TuyaNatureScaleUnit.getUnitByDpUnit(value).unit
                            val listener = object : NatureScaleManager.SendCommandToDeviceListener {
                                override fun onSuccess() {
                                    LogUtils.d("TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onSuccess")
                                    EventBus.getDefault().post(NatureScaleCommandBean("TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onSuccess", System.currentTimeMillis()))
                                    LogManager.getInstance()?.info("food_scale_log", "TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onSuccess")
                                }

                                override fun onFailed(errorCode: String?, msg: String?) {
                                    LogUtils.d("TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onFailed, $errorCode, $msg")
                                    EventBus.getDefault().post(NatureScaleCommandBean("TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onFailed, $errorCode, $msg", System.currentTimeMillis()))
                                    LogManager.getInstance()?.info("food_scale_log", "TuyaNatureScaleOperationImpl, updateNatureScaleData, changeUnit onFailed, $errorCode, $msg")
                                }
                            }

                            Handler().postDelayed(Runnable {
                                changeUnit(changeUnit, listener)
                            }, 500L)

                            Handler().postDelayed(Runnable {
                                changeUnit(changeUnit, listener)
                            }, 1500L)

                        }
                    }
                }

                "103" -> {

                }

                "104" -> {
                    if (value is String) {
                        val lightTime = TuyaNatureScaleLightTime.getLightTimeByDp(value)
                        natureScaleStatus?.lightTime = lightTime.lightTime
                        // The light time is also persisted for the current user, on the initial
                        // snapshot as well as on later reports.
                        insertLightTime(lightTime.lightTime)
                    }
                }

                "105" -> {
                    if (value is Boolean) {
                        natureScaleStatus?.supportSetZero = value
                    }
                }

                "106" -> {
                    if (value is String) {
                        // The initial snapshot never touches overWeight. On later reports only the
                        // exact string ERR_1 sets it, and any other string clears it.
                        if (!isInit) {
                            if (value == "ERR_1") {
                                natureScaleStatus?.overWeight = true
                            } else {
                                natureScaleStatus?.overWeight = false
                            }
                        }
                    }
                }

                "107" -> {
                    if (value is String) {
                        LogUtils.d(value)
                        // The tag of NutritionScaleUnitType.TYPE_US maps to 0 and every other
                        // string maps to 1. That value is pushed to the router and cached under
                        // the same MMKV key each time.
                        val unitType = if (value == NutritionScaleUnitType.TYPE_US.tag) {
                            0
                        } else {
                            1
                        }
                        ARouterInvokeManager.updateNutritionScaleUnitType(unitType)
                        // 缓存单位
                        MMKVUtils.putInt("nutrition_scale_floz_unit_type", unitType)
                    }
                }
            }
        }
    }

    /**
     * No row is written when no user is stored. The row carries the user id and the light time as
     * text.
     */
    private fun insertLightTime(lightTime: Int) {
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
            AppDataBase.getInstance().natureScaleSettingDao().insertUserSetting(
                NatureScaleSettingData(
                    0,
                    user.id,
                    1,
                    lightTime.toString()
                )
            )
        }
    }

    /**
     * The target device id comes from MMKV under FOOD_DEVICE_ID and falls back to
     * Constant.DEFAULT_DEVICE_ID. changeUnit and lightTimeSet use the same source.
     */
    override fun setZero(listener: NatureScaleManager.SendCommandToDeviceListener) {
        checkParamValid("set_zero", true, {
            pushDps(
                MMKVUtils.getString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID),
                hashMapOf<String, Any>().apply {
                    put("set_zero", true)
                }, listener
            )
        }, {
            listener.onFailed("333", "参数错误")
            LogUtils.d("参数错误")
        })
    }

    override fun changeUnit(
        unit: Int,
        listener: NatureScaleManager.SendCommandToDeviceListener
    ) {
        // The app-side unit number is mapped to the device's dp unit value first, and that dp
        // value is what gets validated and sent under the unit_switch code.
        val dpUnitBean = TuyaNatureScaleUnit.getDpUnitByUnit(unit)
        LogUtils.d(dpUnitBean.dpUnit, unit)
        checkParamValid("unit_switch", dpUnitBean.dpUnit, {
            pushDps(
                MMKVUtils.getString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID),
                hashMapOf<String, Any>().apply {
                    put("unit_switch", dpUnitBean.dpUnit)
                }, listener
            )
        }, {
            listener.onFailed("333", "参数错误")
            LogUtils.d("参数错误")
        })
    }

    override fun flozSwitch(
        flozSwitch: String,
        listener: NatureScaleManager.SendCommandToDeviceListener
    ) {
    }


    override fun lightTimeSet(
        lightTime: TuyaNatureScaleLightTime,
        listener: NatureScaleManager.SendCommandToDeviceListener
    ) {
        // Sends the enum's dpLightTime value rather than its numeric lightTime, so it is checked
        // against the dp's enum range.
        checkParamValid("lighttime_set", lightTime.dpLightTime, {
            pushDps(
                MMKVUtils.getString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID),
                hashMapOf<String, Any>().apply {
                    put("lighttime_set", lightTime.dpLightTime)
                }, listener
            )
        }, {
            listener.onFailed("333", "参数错误")
            LogUtils.d("参数错误")
        })
    }

    /**
     * Looks up every stored dp whose code equals the given code and decides from its property
     * type. For an enum, success runs only if the value is in the range list, and failed runs
     * otherwise. If no stored dp has this code, or its type is not recognised, neither callback
     * runs and the caller's listener is never told.
     */
    private fun checkParamValid(code: String, value: Any?, success: () -> Unit, failed: () -> Unit) {
        try {
            for (entry in tuyaDpDataMap) {
                val dpBean = tuyaDpDataMap[entry.key]
                if (dpBean != null) {
                    if (dpBean.code == code) {
                        if (dpBean.property.containsKey("type")) {
                            if (dpBean.property["type"] == "enum") {
                                if (dpBean.property.containsKey("range")) {
                                    // The range is cast to a list. If it has another shape, the
                                    // exception is caught below and no callback runs.
                                    if ((dpBean.property["range"] as MutableList<*>).contains(value)) {
                                        success()
                                    } else {
                                        failed()
                                    }
                                }
                            }

                            if (dpBean.property["type"] == "bool") {
                                if (value is Boolean) {
                                    success()
                                } else {
                                    success()
                                }
                            }

                            if (dpBean.property["type"] == "string") {
                                if (value is String) {
                                    success()
                                } else {
                                    success()
                                }
                            }

                            if (dpBean.property["type"] == "value") {
                                success()
                            }

                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both pieces of state. initParams must run again before commands can pass
     * checkParamValid.
     */
    override fun clear() {
        natureScaleStatus = null
        tuyaDpDataMap.clear()
    }

    /**
     * Returns the same instance that later reports keep mutating, not a snapshot.
     */
    override fun getDeviceCurrentStatus(): NatureScaleStatus? {
        return natureScaleStatus
    }

    fun pushDps(
        devId: String?,
        map: HashMap<String, Any>,
        listener: NatureScaleManager.SendCommandToDeviceListener
    ) {
        // Fails with code 404 when the SDK has no cached bean for the id, for example while the id
        // is the stored default.
        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        if (deviceBean == null) {
            listener.onFailed("404", "未找到设备")
            return
        }

        val dpKeys: MutableIterator<String> = map.keys.iterator()
        val jsonData = HashMap<String, Any?>()
        // Rebuilds the payload keyed by schema id instead of dp code. For example, {"set_zero":
        // true} becomes {id of the set_zero schema: true}.
        while (dpKeys.hasNext()) {
            val dpCode = dpKeys.next()
            // Any missing schema data or unknown code aborts the whole call before publishing, so
            // none of the keys in the map are sent.
            if (deviceBean.productBean == null || deviceBean.productBean.schemaInfo == null || deviceBean.productBean.schemaInfo.dpCodeSchemaMap == null) {
                listener.onFailed("404", "未找到设备")
                LogUtils.d("下发失败", "未找到设备")
                return
            }

            val schemaValue =
                deviceBean.productBean.schemaInfo.dpCodeSchemaMap.get(dpCode) as? SchemaBean
            if (schemaValue == null) {
                listener.onFailed("404", "未找到设备")
                LogUtils.d("下发失败", "未找到设备")
                return
            }
            jsonData[schemaValue.id] = map[dpCode]
        }

        LogUtils.d(devId)
        val deviceInstance = ThingHomeSdk.newDeviceInstance(devId)
        // The payload is serialized with fastjson. The listener is called back only from this SDK
        // callback, once with either success or the SDK's own error code and message.
        deviceInstance.publishDps(JSON.toJSONString(jsonData),
            ThingDevicePublishModeEnum.ThingDevicePublishModeAuto,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    LogUtils.d("下发失败", code, error)
                    listener.onFailed(code, error)
                }

                override fun onSuccess() {
                    listener.onSuccess()
                }
            })
    }
}
