/*
 * Queues background uploads of activity records the current user has not yet synced, and runs them
 * one at a time. Callers use uploadActRecord, which sends a task into a channel. A single
 * collector started in init takes each task and runs it under a mutex. Each pass posts every
 * pending record, marks the accepted ones as synced, and emits a Finished event with the count.
 */
package com.tormenix.health.act.manager

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.health.act.util.ActTypeConvertUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ActUploadManager {

    sealed class UploadEvent {
        data class Finished(val updatedRecordCount: Int) : UploadEvent()
    }

    /**
     * With no replay or buffer, an emit is lost when nothing is collecting, so a late subscriber
     * misses earlier results.
     */
    private val _uploadEvents = MutableSharedFlow<UploadEvent>()
    val uploadEvents: SharedFlow<UploadEvent> = _uploadEvents.asSharedFlow()

    val remoteRepository by lazy { ActRemoteRepository() }


    /**
     * Unlimited capacity means send never suspends, and tasks are taken in the order they were
     * sent.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        // Queued upload tasks are run one after another
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { task ->
                    mutex.withLock {
                        // Catching here keeps the collector alive, so one failing pass does not
                        // stop later queued passes.
                        try {
                            task.invoke()
                        } catch (e: Exception) {
                            LogUtils.d("ActUploadManager", e.message)
                        }
                    }
                }
                .catch { e ->
                    LogUtils.d("ActUploadManager", e.message)
                }
                .collect()
        }
    }

    /**
     * Each call queues its own full pass, so three quick calls give three passes.
     */
    fun uploadActRecord() {
        upload { uploadData() }
    }

    private fun upload(task: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(task)
        }
    }

    private suspend fun uploadData() {
        var updatedRecordCount = 0
        val db = AppDataBase.INSTANCE
        if (db != null) {
            // Returning early for a missing or tourist user emits no Finished event, while a null
            // database still emits a count of 0.
            val user = db.userInfoDao().findUserThatMayNull() ?: return
            if (user.isTourists) {
                return
            }
            db.actRecordDao().queryAllNotUploadData(user.id)?.forEach { item ->
                try {
                    val data = ActTypeConvertUtil.run { item.actRecordToReq() }
                    val resp = remoteRepository.recordAct(data)
                    // Only code 101 with data counts as success; other records stay unsynced for a
                    // later pass.
                    if (resp.code == 101 && resp.data != null) {
                        item.syncState = 1
                        item.serverId = resp.data!!.id
                        db.actRecordDao().insert(listOf(item))
                        updatedRecordCount++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        _uploadEvents.emit(UploadEvent.Finished(updatedRecordCount))
    }
}
