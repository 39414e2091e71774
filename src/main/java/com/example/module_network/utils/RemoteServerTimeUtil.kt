/*
 * Estimates current server time by adding device uptime elapsed since the last server timestamp.
 * It keeps the pair in memory and in MMKV, and the MMKV copy is used when memory is empty. Every
 * method locks on the object so the two values change and are read together.
 */
package com.example.module_network.utils

import android.os.SystemClock
import com.tormenix.module.utils.MMKVUtils

/**
 * 获取服务器毫秒时间
 */
object RemoteServerTimeUtil {

    //存服务器时间
    private var serverTime: Long? = null
    //更新服务器时间时刻到开机的时长
    private var updateTime: Long = 0

    /**
     * 更新时间
     */
    fun updateRemoteTime(time: Long) {
        synchronized(this) {
            serverTime = time
            // Elapsed realtime is used because it keeps counting during sleep and does not follow
            // changes to the wall clock.
            updateTime = SystemClock.elapsedRealtime() //SystemClock.elapsedRealtime()开机到现在的毫秒数，包含待机时间
            MMKVUtils.putLong("service_time", time)
            MMKVUtils.putLong("elapsed_realtime", updateTime)
        }
    }

    /**
     * 获取服务器计算最新时间
     */
    fun getRemoteServerTime(): Long? {
        synchronized(this) {
            val currentTime = SystemClock.elapsedRealtime()
            var serverTime = serverTime
            if (serverTime == null) {
                // 内存中没有时，使用持久化的服务器时间及其更新时刻推算
                serverTime = MMKVUtils.getLong("elapsed_realtime", -1)
                if (serverTime == -1L) return null
                // A stored uptime that is not below the current one cannot be used, for example
                // after a reboot resets the uptime, so the result is null. Example: stored server
                // time 1,000,000 at uptime 5,000 with uptime now 8,000 gives 1,003,000.
                return if (currentTime > serverTime) {
                    val lastUpdateTime = MMKVUtils.getLong("service_time", 0)
                    lastUpdateTime.plus(currentTime - serverTime)
                } else {
                    null
                }
            }
            return serverTime.plus(currentTime - updateTime)
        }
    }

    /**
     * 获取服务器时间
     */
    fun getRemoteServerTimeBase(): Pair<Long, Long>? {
        synchronized(this) {
            // Returns the last server time and the uptime at which it was recorded, or null if
            // nothing was set in this process.
            val serverTime = this.serverTime ?: return null
            return Pair(serverTime, updateTime)
        }
    }
}
