/*
 * Uploads unsynced ring sleep records to the server in batches and marks them as synced locally
 * once the server accepts them. uploadData wraps the work as a suspend task and sends it into a
 * channel. A single collector, started when the object is created, runs each task in order under a
 * mutex, on a scope limited to one IO thread. invokeUpdate takes the same mutex, so its work never
 * overlaps a running upload task.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ReqUploadSleepBean
import com.example.module_network.api.ResUploadResult
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.ceil

object RingSleepUploadManager {
    val remoteRepository by lazy {
        RingRemoteRepository()
    }
    /**
     * With unlimited capacity, send never suspends, so tasks queue in first-in, first-out order
     * however many are waiting.
     */
    private val uploadChannel =
        Channel<suspend () -> Unit>(capacity = Channel.UNLIMITED)
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        // Queued tasks run one after another, each holding the mutex
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { task ->
                    mutex.withLock {
                        task()
                    }
                }
                .catch {
                    // Once an exception reaches this operator, the flow completes and tasks sent
                    // afterwards are no longer run.
                    LogUtils.dTag("uploadGoalRecord", it.message)
                }
                .collect()
        }
    }

    fun uploadData() {
        upload {
            try {
                uploadMeasureData()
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

    private suspend fun uploadMeasureData() {
        // Each check returns quietly, skipping the upload, when there is no database, no user, a
        // tourist user or no network.
        val instance = AppDataBase.INSTANCE ?: return
        val user =
            instance.userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists) return
        if (!NetworkUtils.isConnected()) return
        val uploadData =
            AppDataBase.getInstance().ringDataDao()
                .querySleepDataNeedUpload(user.id) ?: return
        // For example, 120 rows give ceil(2.4) = 3 batches covering 0..50, 50..100 and 100..120,
        // while 100 rows give two full batches and no rows give none.
        val needCircleCount =
            ceil(uploadData.size.toFloat() / 50F).toInt()

        for (i in 0 until needCircleCount) {

            // Only the last partial batch matches this test, and its end is clamped to the list
            // size.
            if (i * 50 <= uploadData.size && (i + 1) * 50 > uploadData.size) {
                uploading(uploadData.subList(i * 50, uploadData.size))
                continue
            }

            if (i * 50 <= uploadData.size && (i + 1) * 50 <= uploadData.size) {
                uploading(uploadData.subList(i * 50, (i + 1) * 50))
                continue
            }
        }
    }

    private suspend fun uploading(measureData: List<RingSleepData>) {
        val uploadData = mutableListOf<ReqUploadSleepBean>()
        measureData.forEach {
            uploadData.add(ReqUploadSleepBean(it.userId, it.sleeps, it.timestamp))
        }
        val body = Gson().toJson(uploadData)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        val result = remoteRepository.uploadSleepData(body)
        // Only code 101 counts as success; otherwise the rows stay unsynced for a later call.
        if (result.code == 101) {
            measureData.forEach { localData ->
                (result.data as List<ResUploadResult>).forEach {
                    // Rows are matched to the response by timestamp; an unmatched row keeps its
                    // flags but is still written back.
                    if (it.timestamp == localData.timestamp) {
                        if (it.id != null) {
                            localData.serviceId = it.id
                        }
                        localData.isSync = 1
                    }
                }
            }
            AppDataBase.getInstance().ringDataDao().updateRingSleepData(measureData)
        }
    }

    /**
     * invoke runs on the single upload thread while holding the mutex.
     */
    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock {
                invoke()
            }
        }
    }
}
