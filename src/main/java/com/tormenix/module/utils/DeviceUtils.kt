/*
 * Decides whether a pid belongs to a food scale. It checks the list stored as JSON under
 * "pid_data" in MMKV first, then a fixed built-in list.
 */
package com.tormenix.module.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.entity.DevicePidBean
import java.util.ArrayList

object DeviceUtils {
    fun isFoodScale(pid: String) : Boolean {
        val jsonPids = MMKVUtils.getString("pid_data", "")
        try {
            if (!TextUtils.isEmpty(jsonPids)) {
                val pids = GsonUtils.fromJson(jsonPids, DevicePidBean::class.java)
                pids.foodScaleTuyaPid?.forEach {
                    if (it.pid == pid) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val pids = getFoodScalePids()
        return pids.contains(pid)
    }

    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    fun getFoodScalePids() : ArrayList<String> {
        val pids = ArrayList<String>()
        pids.add("jcw6ne6v")
        pids.add("alraoaq6")
        pids.add("deda26z2")
        pids.add("ofrqbjvb")
        pids.add("lwvzp5m9")
        pids.add("zzxh8sl5")
        pids.add("51s75vio")
        pids.add("58qjsolo")
        return pids
    }
}
