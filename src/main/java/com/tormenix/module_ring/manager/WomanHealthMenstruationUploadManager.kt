/*
 * Uploads the current user's not-yet-synced menstruation records to the remote service and stores
 * the server ids it gets back. Each call to uploadMenstruationRecord queues a task on an unbounded
 * channel. One collector coroutine, started in init on a scope limited to one thread, runs the
 * queued tasks one after another under a mutex. A task reads the user and pending rows from the
 * local database, sends them in batches of 50, then marks the matched rows and writes them back.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.MenstruationUploadBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ring.repository.RingRemoteRepository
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

object WomanHealthMenstruationUploadManager {

    private val remoteRepository by lazy {
        RingRemoteRepository()
    }

    /**
     * Unlimited capacity means send never suspends, so callers can queue uploads while an earlier
     * one is still running.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        // Queued upload tasks run one at a time under the mutex
        scope.launch {
            uploadChannel
                .consumeAsFlow()
                .onEach { task ->
                    mutex.withLock {
                        task()
                    }
                }
                .catch { e ->
                    LogUtils.dTag("uploadSymptoms", e.message)
                }
                .collect()
        }
    }

    fun uploadMenstruationRecord() {
        upload {
            try {
                // Exceptions are caught here, so a failed upload is printed and does not reach the
                // collector's catch.
                uploadMenstruationData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun upload(task: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(task)
        }
    }

    private suspend fun uploadMenstruationData() {
        // The task quietly does nothing if there is no database, no user, a tourist user, or no
        // network connection.
        val instance = AppDataBase.INSTANCE ?: return
        val userInfoRecord = instance.userInfoDao().findUserThatMayNull() ?: return
        if (userInfoRecord.isTourists) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            return
        }
        val unUploadMenstruationRecord =
            instance.menstruationDao().queryHasUpdateAllDataByUserId(userInfoRecord.id)?.filterNotNull() ?: return
        // Upload in batches of 50 records
        val size = ceil(unUploadMenstruationRecord.size / 50f).toInt()
        // Example: 120 records give 3 batches. They are 0 to 50, 50 to 100, and 100 to 120, where
        // the end is clipped because 150 is more than 120.
        for (i in 0 until size) {
            if ((i * 50) <= unUploadMenstruationRecord.size) {
                if (((i + 1) * 50) > unUploadMenstruationRecord.size) {
                    uploading(unUploadMenstruationRecord.subList(i * 50, unUploadMenstruationRecord.size), userInfoRecord.id)
                } else {
                    uploading(unUploadMenstruationRecord.subList(i * 50, (i + 1) * 50), userInfoRecord.id)
                }
            }
        }
    }

    private suspend fun uploading(needUploadList: List<MenstruationData>, userInfoId: Long) {
        val mList = mutableListOf<MenstruationUploadBean>()
        needUploadList.forEach {
            mList.add(it.toMenstruationUploadBean())
        }
        val deviceToken = MMKVUtils.getString("FirebaseToken")
        val body = remoteRepository.uploadMenstruationData(deviceToken, mList)
        // Rows are matched to response items by createDate. Rows with no match keep their old
        // hasUpdate and serviceId.
        needUploadList.forEach { record ->
            body.data?.forEach {
                if (record.createDate == it.createDate) {
                    record.serviceId = it.id
                    record.hasUpdate = 1
                }
            }
        }
        // The whole batch is written back, not only the matched rows, and then
        // deleteEmptyRecordByUserId is called for the user.
        AppDataBase.getInstance().menstruationDao().apply {
            insertDataByList(needUploadList.toMutableList<MenstruationData?>())
            deleteEmptyRecordByUserId(userInfoId)
        }
    }

    /**
     * The fields are passed by position, so their order must match the MenstruationUploadBean
     * constructor.
     */
    private fun MenstruationData.toMenstruationUploadBean(): MenstruationUploadBean {
        return MenstruationUploadBean(
            userId,
            serviceId,
            period,
            symptoms,
            createDate,
            timestamp,
            timeZone
        )
    }

}
