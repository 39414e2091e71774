/*
 * Holds HTTP debug log entries in memory, newest first, for display.
 */
package com.example.module_network.natives.retrofit

object DebugLog {
    private val httpLogList by lazy { arrayListOf<DebugLogInfo>() }
    val httpLogs: MutableList<DebugLogInfo>
        get() = httpLogList

    /**
     * 加入到日志列表中
     */
    @Synchronized
    fun addHttpLog(url: String, log: String) {
        httpLogList.add(0, DebugLogInfo(url, log))
        // Removing the last entry keeps at most 100.
        if (httpLogList.size > 100) {
            httpLogList.removeLastOrNull()
        }
    }
}
