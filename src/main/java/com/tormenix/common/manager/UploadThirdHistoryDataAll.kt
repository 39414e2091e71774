/*
 * Sends all stored third-party scale history to ThirdPartSyncManager.syncToRHServer in pages of
 * 50, run concurrently on a four-thread pool. One launched coroutine fans out the pages, and this
 * call suspends until all of them finish.
 */
package com.tormenix.common.manager

import com.tormenix.database.AppDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import kotlin.math.ceil

suspend fun CoroutineScope.uploadThirdHistoryDataAll( ) {
    val list =
        AppDataBase.getInstance().thirdPartDao().findHistory()
    list?.run {
        if (size > 0) {
            val pageSize: Float = 50f
            //计算页数
            val pageNum = ceil(size / pageSize).toInt()
            val newFixedThreadPool = Executors.newFixedThreadPool(4)
            val dispatcher = newFixedThreadPool.asCoroutineDispatcher()
            // 启动主协程
            val mainThread =
                launch {
                    uploadThirdHistoryPages( pageNum, dispatcher,pageSize, this@run)
                }

            try {
                mainThread.join()
            } finally {
                // The pool is shut down in finally, whether the pages succeed, fail or are
                // cancelled.
                dispatcher.close()
            }
        }
    }


}
