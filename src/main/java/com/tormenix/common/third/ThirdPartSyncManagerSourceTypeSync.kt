/*
 * Runs fetchSourceTypes on the IO dispatcher and reports success.
 */
package com.tormenix.common.third

import com.example.module_network.api.Api
import com.tormenix.module.DLog.RnTrackingLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//从服务器获取从哪些第三方同步过来的数据统计表
internal suspend fun ThirdPartSyncManager.syncShowSourceType(
    thirdPartApi: Api,
    userId: Long
): Boolean {
    try {
        withContext(Dispatchers.IO) {
            fetchSourceTypes(thirdPartApi, userId)
        }
        return true
    } catch (e: java.lang.Exception) {
        // The exception is logged with its message and not rethrown, so the caller still gets
        // true.
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncFromServer()",
            "同步showSourceType异常，异常内容是:" + e.message
        )
    }
    return true
}
