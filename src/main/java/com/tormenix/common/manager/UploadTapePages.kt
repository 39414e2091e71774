/*
 * Starts one async upload per page index on the given dispatcher without awaiting the results. The
 * uploads are children of the receiver scope, so that scope's job completes only after every page
 * has finished.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadTapePages(
    pageNum: Int,
    dispatcher: ExecutorCoroutineDispatcher,
    pageSize: Float,
    historys: List<TapeUserData>,
    masterUser: User
) {
    repeat(pageNum) { pageIndex ->
        async(dispatcher) {
            uploadTapePage( pageIndex,pageSize,historys,masterUser)

        }
    }
}
