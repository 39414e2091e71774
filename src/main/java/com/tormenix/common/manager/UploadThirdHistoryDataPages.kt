/*
 * Launches one async sync per page index on the given dispatcher. Each sync is a child of the
 * receiver scope, which therefore completes only after every page finishes.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.ThirdPartScaleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadThirdHistoryPages(
    pageNum: Int,
    dispatcher: ExecutorCoroutineDispatcher,
    pageSize: Float,
    historys: List<ThirdPartScaleData>
) {
    repeat(pageNum) { pageIndex ->
        async(dispatcher) {
            uploadThirdHistoryPage( pageIndex,pageSize,historys)

        }
    }
}
