/*
 * Wraps the default MMKV instance in typed read and write helpers, a comma-joined string set, and
 * single, bulk and full removal. initMMKV has to run before any other method, because each helper
 * calls MMKV.defaultMMKV(), which needs MMKV initialized first. Every method shares that one
 * instance, so all keys live in a single namespace.
 */
package com.tormenix.module.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object MMKVUtils {


    // 初始化MMKV
    fun initMMKV(context: Context): String {
        return MMKV.initialize(context)
    }

    // 提供各种数据类型的方法，比如String，Int，Boolean等
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value)
    }


    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String {
        // An absent key yields defaultValue, so with the non-null default the result is that
        // default.
        return MMKV.defaultMMKV().getString(key, defaultValue)!!
    }

    /**
     * The second argument is the value stored, despite its name.
     */
    fun putString(key: String, defaultValue: String) {
        MMKV.defaultMMKV().putString(key, defaultValue)
    }


    @JvmStatic
    fun getStringSet(key: String ): Set<String>? {
        // Returns null when the key is absent, unlike getSet, which reads a different encoding and
        // returns an empty set.
        return MMKV.defaultMMKV().getStringSet(key, null)
    }

    fun putStringSet(key: String, defaultValue: Set<String>)  {
        MMKV.defaultMMKV().putStringSet(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return MMKV.defaultMMKV().getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().putInt(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
        return MMKV.defaultMMKV().getFloat(key, defaultValue)
    }

    fun containsKey(key: String):Boolean{
        return MMKV.defaultMMKV().containsKey(key)
    }


    fun putFloat(key: String, value: Float) {
        MMKV.defaultMMKV().putFloat(key, value)
    }
    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().putLong(key, value)
    }

    fun getLong(key: String, value: Long): Long {
        return MMKV.defaultMMKV().getLong(key, value)
    }


    // 提供一个方法来清除所有的数据
    fun clearAll() {
        // Erases every key in the default instance, including those that clearMMKV leaves in
        // place.
        MMKV.defaultMMKV().clearAll()
    }


    /**
     * 存储数据
     * @param key 存储键
     * @param value 存储值
     */
    fun putData(key: String, value: Any) {
        // Only String, Boolean, Int and Float are written; any other type, such as Long, matches
        // no branch and nothing is stored.
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Float -> putFloat(key, value)
        }
    }

    // 清除掉某个key
    fun removeKey(key:String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }



    /**
     * 清除指定的缓存数据
     */
    fun clearMMKV() {
        // Only the keys listed below are deleted; other keys, such as the firmware and robot
        // position entries, remain.
        val mmkv = MMKV.defaultMMKV()

        mmkv.remove("pid_data")
        mmkv.remove("tuya_user")
        mmkv.remove("isFirstEnterApp")
        mmkv.remove("isNeverGrant")
        mmkv.remove("just_set_the_goal")
        mmkv.remove("IS_CM_NOW")
        mmkv.remove("rope_device_number")
        mmkv.remove("LAST_SELECTED_POS")
        mmkv.remove("current_scale_type")
        mmkv.remove("mileage_unit_set")
        mmkv.remove("running_unit")
        mmkv.remove("weekly_goal_state")
        mmkv.remove(MMKVConstant.LoginUserId)
        mmkv.remove(MMKVConstant.LoginUserToken)
        mmkv.remove(MMKVConstant.LoginUserCode)
        mmkv.remove("TAPE_MEASURE_MODEL_MEMORY")
        mmkv.remove("SYNC_BODY_FAT")
        mmkv.remove("SYNC_TAPE")
        mmkv.remove("SYNC_ROPE")
        mmkv.remove("SYNC_TREADMILL")
        mmkv.remove("SYNC_STATIC_GOAL")
        mmkv.remove(MMKVConstant.QuestionnaireStatus)
        mmkv.remove(MMKVConstant.USER_FOOD_SCALE_VERSION)
        mmkv.remove(MMKVConstant.USER_SYNC_FOOD_SCALE_DATA_STATUS)
    }



    /**
     * 清除多个Value
     */
    fun removeValues(vararg keys: String) {
        MMKV.defaultMMKV().removeValuesForKeys(keys)
    }

    /**
     * 获取set
     * */
    fun getSet(key: String): Set<String> {
        // The set is kept as one comma-joined string, so a stored "a,,b" reads as {a, b} and a
        // missing key gives an empty set. This is not the format that putStringSet writes.
        val set = MMKV.defaultMMKV().decodeString(key)?.split(",")?.filter { it.isNotEmpty() }?.toSet()
        return set ?: emptySet()
    }

    /**
     * 存入set
     * */
    fun saveToSet(key: String, value: String) {
        // Reads, adds and rewrites the whole string: with "a,b" stored, saving "c" gives "a,b,c",
        // while saving "a" writes "a,b" again because the set drops duplicates.
        val list = getSet(key)
        val newList = list.toMutableSet()
        newList.add(value)
        MMKV.defaultMMKV().encode(key, newList.joinToString(","))
    }
}
