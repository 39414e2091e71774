/*
 * Keeps a pid-to-model lookup in MMKV storage as one JSON string under the key
 * "tuya_device_model". putDeviceModelList writes that string and getFoodScaleModelByPid reads it
 * back, so a lookup only hits after a non-empty save.
 */
package com.tormenix.module_ble.naturescale

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.entity.TuyaPidBean
import com.tormenix.module.utils.MMKVUtils

object FoodScaleModelManager {
    /**
     * Falls back to name when nothing is stored or the pid has no non-empty entry, e.g. an unknown
     * pid returns name unchanged.
     */
    fun getFoodScaleModelByPid(pid:String,name:String) : String{
        val tuyaDeviceModel =
            MMKVUtils.getString("tuya_device_model", "")
        return if(!TextUtils.isEmpty(tuyaDeviceModel)){
            val hashMap = JSON.parseObject(tuyaDeviceModel, HashMap::class.java) as HashMap<String, String>
            if(!TextUtils.isEmpty(hashMap[pid])) hashMap[pid]!! else name
        }else name
    }

    /**
     * Flattens every group's beans into one pid-to-model map and skips beans with a null
     * deviceModel.
     */
    fun putDeviceModelList(deviceModel:Map<String, List<TuyaPidBean>>?){
        val linkedHashMap = LinkedHashMap<String?,String>()
        if(null != deviceModel){
            val iterator: Iterator<Map.Entry<String, List<TuyaPidBean>>> = deviceModel.entries.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                if(list.value?.isNotEmpty()!!){
                    for(data in list.value){
                        // If a pid appears in several beans, the last one visited wins.
                        if(null != data.deviceModel) linkedHashMap.put(data.pid,data.deviceModel!!)
                    }
                }
            }
        }
        // An empty result leaves the previously stored JSON in place rather than clearing it.
        if(linkedHashMap.size > 0){
            val json = GsonUtils.toJson(linkedHashMap)
            MMKVUtils.putString("tuya_device_model",json)
        }
    }
}
