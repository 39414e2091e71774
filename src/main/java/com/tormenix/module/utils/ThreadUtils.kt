/*
 * Keeps process-wide executors that are created once, when the object is first used, and are not
 * shut down here. Each of the three single-thread executors runs its tasks one at a time in
 * submission order. The two fixed pools each run up to four tasks at once.
 */
package com.tormenix.module.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 描述:线程池管理类
 */
object ThreadUtils {

    /**
     * The Java getter is renamed here so that it does not clash with the getSingleThreadExecutor()
     * function below; the two pools further down are renamed for the same reason.
     */
    @get:JvmName("singleThreadExecutorPool")
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val writeSingleThread: ExecutorService = Executors.newSingleThreadExecutor()

    val ropeDataSingleThread: ExecutorService = Executors.newSingleThreadExecutor()

    @get:JvmName("roomDatabaseThreadPool")
    val roomDatabaseThread: ExecutorService = Executors.newFixedThreadPool(4)

    @get:JvmName("netWorkThreadPool")
    val netWorkThread: ExecutorService = Executors.newFixedThreadPool(4)

    // The same pools read as getters, the way most callers reach them.
    fun getSingleThreadExecutor(): ExecutorService = singleThreadExecutor
    fun getRoomDatabaseThread(): ExecutorService = roomDatabaseThread
    fun getNetWorkThread(): ExecutorService = netWorkThread

}
