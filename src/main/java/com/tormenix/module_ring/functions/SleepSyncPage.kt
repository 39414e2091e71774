/*
 * Fetches each listed sleep page in turn and stores its records; responses with another code or an
 * empty or null list are skipped silently.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User

/**
 * 同步页面内容
 */
suspend fun SyncRingDataFunction.sleepSyncPage(pages: MutableList<Int>, function: SyncRingDataFunction, user: User, pageSize:Int) {
    pages.forEach { page ->
        function.getRingSleepData(user, page, pageSize).also {
            if (it.code == 101) {
                val dataList = it.data
                if (!dataList.isNullOrEmpty()) {
                    function.insertRingSleepData(user, dataList)
                }
            }
        }
    }
}
