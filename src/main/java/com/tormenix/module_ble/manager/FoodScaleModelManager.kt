/*
 * Keeps a pid-to-device-model map as JSON in MMKV under "tuya_device_model". putDeviceModelList
 * writes that map from grouped pid beans, and getFoodScaleModelByPid reads it back, so a lookup
 * only finds models saved by an earlier put.
 */
package com.tormenix.module_ble.manager

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.entity.TuyaPidBean
import com.tormenix.module.utils.MMKVUtils

object FoodScaleModelManager {

    /**
     * Returns the stored model for pid, or name when no map is saved or the pid's entry is missing
     * or empty; with no saved map, a call with name "Scale" returns "Scale".
     */
    fun getFoodScaleModelByPid(pid: String,name:String): String {
        var deviceModel=name
        val deviceModelJson = MMKVUtils.getString("tuya_device_model", "")
        if (!TextUtils.isEmpty(deviceModelJson)) {
            val parseObjectModel =
                JSON.parseObject(deviceModelJson, HashMap::class.java)
            if (!TextUtils.isEmpty(parseObjectModel[pid] as CharSequence?)){
                deviceModel = parseObjectModel[pid]!! as String
            }
        }
        return deviceModel
    }

    /**
     * Flattens all groups into one map and skips beans whose model is null; a pid seen twice keeps
     * the last model.
     */
    fun putDeviceModelList(pidBundles: Map<String, List<TuyaPidBean>>?) {
        val deviceModelMap = mutableMapOf<String?, String>()
        pidBundles?.let {
            it.forEach { (_, v) ->
                if (v.isNotEmpty()) {
                    for (pidBean in v) {
                        pidBean.deviceModel ?.let {
                            deviceModelMap[pidBean.pid] = it
                        }
                    }
                }
            }
        }
        // An empty result leaves the previously saved map in place instead of clearing it.
        if (deviceModelMap.size > 0) {
            MMKVUtils.putString("tuya_device_model", GsonUtils.toJson(deviceModelMap))
        }
    }
}
