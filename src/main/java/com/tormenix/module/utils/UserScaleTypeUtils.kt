/*
 * Remembers a scale type for each id as a JSON map stored in MMKV under scale_type_list, and
 * copies the active id's type into current_scale_type. setScaleTypeFromHistory records a type only
 * for an id not yet in the map; for a known id it restores the stored type. setScaleType always
 * overwrites the entry. Both methods read the whole map, change it and write it back.
 */
package com.tormenix.module.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.util.HashMap

object UserScaleTypeUtils {

    val SCALE_TYPE_LF = 0

    val SCALE_TYPE_YKB = 1

    fun setScaleTypeFromHistory(id: Long, scaleType: Int) {
        val list = MMKVUtils.getString("scale_type_list", "")
        // When nothing is stored yet, a new map is started that holds only this id.
        if (TextUtils.isEmpty(list)) {
            //列表为空时新建
            val map = HashMap<Long, Int>()
            map[id] = scaleType
            val mapString = GsonUtils.toJson(map)
            MMKVUtils.putString("scale_type_list", mapString)
            MMKVUtils.putInt("current_scale_type", scaleType)
        } else {
            // The TypeToken keeps the Long and Int generic types, so Gson turns the JSON object's
            // string keys back into Long ids.
            val type = object : TypeToken<HashMap<Long, Int>>() {}.type
            val map: HashMap<Long, Int> = GsonUtils.fromJson(list, type)
            if (map.containsKey(id)) {
                // The passed scaleType is ignored here and the stored type is used; a null entry
                // falls back to SCALE_TYPE_YKB.
                val value = map[id]
                MMKVUtils.putInt("current_scale_type", value ?: SCALE_TYPE_YKB)
            } else {
                map[id] = scaleType
                val mapString = GsonUtils.toJson(map)
                MMKVUtils.putString("scale_type_list", mapString)
                MMKVUtils.putInt("current_scale_type", scaleType)
            }
        }
    }

    fun setScaleType(id: Long, scaleType: Int) {
        val list = MMKVUtils.getString("scale_type_list", "")
        if (TextUtils.isEmpty(list)) {
            //列表为空时新建
            val map = HashMap<Long, Int>()
            map[id] = scaleType
            val mapString = GsonUtils.toJson(map)
            MMKVUtils.putString("scale_type_list", mapString)
            MMKVUtils.putInt("current_scale_type", scaleType)
        } else {
            val type = object : TypeToken<HashMap<Long, Int>>() {}.type
            val map: HashMap<Long, Int> = GsonUtils.fromJson(list, type)
            if (map.containsKey(id)) {
                // An existing entry is overwritten here, unlike in setScaleTypeFromHistory.
                MMKVUtils.putInt("current_scale_type", scaleType)
                map[id] = scaleType
                val mapString = GsonUtils.toJson(map)
                MMKVUtils.putString("scale_type_list", mapString)
            } else {
                map[id] = scaleType
                val mapString = GsonUtils.toJson(map)
                MMKVUtils.putString("scale_type_list", mapString)
                MMKVUtils.putInt("current_scale_type", scaleType)
            }
        }
    }

}
