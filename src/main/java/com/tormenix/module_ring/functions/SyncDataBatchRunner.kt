/*
 * Fetches each listed page in turn and writes its step records to the database.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User

/**
 * 执行多个页的实际拉取 + 插入数据库操作
 */
internal suspend fun SyncRingDataFunction.syncDataBatchRunner(
    pageIndexes: List<Int>,
    user: User,
    pageSize: Int
) {
    for (page in pageIndexes) {
        val response = getRingStepData(user, page, pageSize)
        // Only code 101 with a non-empty list leads to an insert; other pages are skipped without
        // error.
        if (response.code == 101) {
            val stepList = response.data
            if (!stepList.isNullOrEmpty()) {
                insertRingStepData(user, stepList)
            }
        }
    }
}
