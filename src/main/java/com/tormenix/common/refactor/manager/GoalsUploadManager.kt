/*
 * Queues goal-record uploads to the server and runs them one at a time. uploadGoalRecord pushes a
 * task into an unlimited channel, and the single collector started in init takes each task in
 * order and runs it under the mutex. A failure other than cancellation is logged, so the loop goes
 * on to later tasks. Each task reads the not-yet-uploaded records of the current user's family,
 * sends them in pages and writes the server ids back to the database. invokeUpdate takes the same
 * mutex, so its block never overlaps a running upload.
 */
package com.tormenix.common.refactor.manager

import com.example.module_network.natives.repository.RemoteRepository
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GoalsUploadManager {

    val remoteRepository by lazy { RemoteRepository() }

    internal val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * This dispatcher runs one coroutine at a time, but coroutines still interleave at suspension
     * points, which is why the mutex is also needed.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    internal val mutex = Mutex()

    init {
        // Queued upload tasks run one after another, each holding the mutex
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach {
                    mutex.withLock {
                        try {
                            it()
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that stopping the scope ends the loop
                            // instead of being logged as a failed upload.
                            if (e is CancellationException) throw e
                            LogUtils.dTag("uploadGoalRecord", e.message)
                        }
                    }
                }
                .catch { e ->
                    LogUtils.dTag("uploadGoalRecord", e.message)
                }.collect()
        }
    }

    fun uploadGoalRecord() {
        upload {
            uploadNewGoalData()
        }
    }

    private fun upload(task: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(task)
        }
    }

    private suspend fun uploadNewGoalData() {
        val appDataBase = AppDataBase.INSTANCE ?: return
        val user = appDataBase.userInfoDao().findUserThatMayNull() ?: return
        // A missing database, a missing user or a tourist user ends the task quietly with nothing
        // sent.
        if (user.isTourists) return

        val userFamily = appDataBase.userInfoDao().findAllUserBySuperId(user.id) ?: return
        val goalRecord =
            appDataBase.targetRecordDao().queryAllNotUploadGoal(userFamily.map { it.id }.toMutableList()).filterNotNull().toMutableList()
                ?: return
        // Records are uploaded in pages of 50
        val max = 50f
        // Example: 120 records give ceil(2.4) = 3 pages, sent as index ranges 0–50, 50–100 and
        // 100–120.
        val pageSize = ceil(goalRecord.size / max).toInt()
        for (i in 0 until pageSize) {
            val first = max.toInt() * i
            if (first > goalRecord.size) continue
            if ((i + 1) * max > goalRecord.size) {
                uploading(goalRecord.subList(first, goalRecord.size))
            } else {
                uploading(goalRecord.subList(first, (i + 1) * max.toInt()))
            }
        }
    }

    private suspend fun uploading(targetRecordData: MutableList<TargetRecordData>) {
        val upload = targetRecordData.map { it.toGoalUploadBean() }
        val response = remoteRepository.goalRecordUpload(upload)
        // Each local record whose autoId matches a returned appRecordId takes that server id and
        // is marked unmodified; unmatched records are saved unchanged.
        for (target in targetRecordData) {
            response.data?.forEach { bean ->
                if (target.autoId == bean.appRecordId) {
                    target.serverId = bean.id
                    target.isModification = 0
                }
            }
        }
        AppDataBase.INSTANCE?.targetRecordDao()?.updateTarget(targetRecordData)
    }

    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock {
                invoke()
            }
        }
    }

}
