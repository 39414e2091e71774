/*
 * Queues background uploads of unsynced composition-scale goal records and runs them one at a
 * time. uploadGoalRecord puts a task on an unlimited channel. A collector started at init runs
 * each task in order while holding a mutex. Each task reads the pending records for the current
 * user and the users found by that user's id, sends them in pages of 50, and writes server ids and
 * the sync flag back.
 */
package com.tormenix.common.manager.compositionscale

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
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
import kotlin.math.ceil

object CompositionGoalManager {

    val repository: CompositionScaleRemoteRepository by lazy {
        CompositionScaleRemoteRepository()
    }

    /**
     * With a parallelism of 1, the collector and the sending coroutines execute on at most one
     * thread at a time.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val mutex = Mutex()

    init {
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { task ->
                    try {
                        // A failing task is caught here so the collector keeps serving later
                        // tasks. A failure in one page also skips the remaining pages of that
                        // task.
                        mutex.withLock { task() }
                    } catch (collectionGoalError: Exception) {
                        LogUtils.dTag("uploadGoalRecord", collectionGoalError.message)
                    }
                }
                .catch { collectionGoalError ->
                    //发生错误时记录日志
                    LogUtils.dTag("uploadGoalRecord", collectionGoalError.message)
                }
                .collect()
        }
    }

    fun uploadGoalRecord() {
        upload {
            uploadNewGoalData()
        }
    }

    /**
     * Sends from a new coroutine so the caller returns at once. The unlimited channel means the
     * send never waits.
     */
    private fun upload(task: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(task)
        }
    }

    private suspend fun uploadNewGoalData() {
        // Nothing is uploaded if the database is not ready, no user is stored, or the user is a
        // tourist.
        val instance = AppDataBase.INSTANCE ?: return
        instance.userInfoDao().findUserThatMayNull()?.let { user ->
            if (user.isTourists) return
            val owners = instance.userInfoDao().findAllUserBySuperId(user.id)
            if (owners != null) {
                val dao = instance.cSGDao()
                val list = dao.queryAllNotUploadGoal(owners.map { it.id })?.filterNotNull()
                if (list != null) {
                    val defaultCount = 50f
                    // For 120 records, count is ceil(2.4) = 3, giving slices 0–50, 50–100 and
                    // 100–120. An empty list gives no pages.
                    val count = ceil(list.size / defaultCount).toInt()
                    //给每page封装要上传的数据并上传
                    for (page in 0 until count) {
                        if (page * defaultCount.toInt() <= list.size) {
                            if ((page + 1) * defaultCount > list.size) {
                                uploading(list.subList(page * defaultCount.toInt(), list.size))
                            } else {
                                uploading(
                                    list.subList(
                                        page * defaultCount.toInt(),
                                        (page + 1) * defaultCount.toInt()
                                    )
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    private suspend fun uploading(data: List<CompositionScaleGoalData>) {
        val response =
            repository.goalRecordUpload(data.map { it.toGoalUploadBean() })
        //修改response中返回的record的状态
        data.forEach { record ->
            //本地记录的id对应服务器返回的appRecordId
            response.data?.forEach {
                /**
                 * Records with no returned entry whose appRecordId matches their id keep their old
                 * serverId and isSync, but are still written back below.
                 */
                if (record.id == it.appRecordId) {
                    record.apply {
                        serverId = it.id
                        isSync = 1
                    }
                }
            }
        }
        //更新本次上传的数据的状态
        AppDataBase.INSTANCE?.cSGDao()?.updateTarget(data.toMutableList<CompositionScaleGoalData?>())
    }

    /**
     *  在上传任务所用的同一把锁下执行invoke
     */
    fun invokeUpdate(invoke: () -> Unit) {
        // invoke holds the same mutex as the upload tasks, so it never overlaps one. It is not
        // queued behind tasks already waiting in the channel.
        scope.launch {
            mutex.withLock {
                invoke()
            }
        }
    }
}
