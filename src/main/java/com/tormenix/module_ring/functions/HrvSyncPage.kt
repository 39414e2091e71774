/*
 * Fetches each listed HRV page in order and stores its records, only when the response code is 101
 * and the list is non-empty.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User

suspend fun SyncRingDataFunction.hrvSyncPage( pages: MutableList<Int>,function: SyncRingDataFunction,user: User, pageSize:Int) {
    pages.forEach { page ->
        function.getRingHrvData(user, page, pageSize).also {
            if (it.code == 101) {
                val dataList = it.data
                if (!dataList.isNullOrEmpty()) {
                    function.insertRingHrvData(user, dataList)
                }
            }
        }
    }
}
