/*
 * Uploads the locally stored ring blood-oxygen readings that still need syncing to the server, in
 * batches of 50, and marks the rows the server accepted as synced. uploadData only queues a task
 * on an unlimited channel. A single collector coroutine, started in init, drains that channel and
 * runs each task under the shared mutex, so uploads run one at a time in the order they were
 * queued. invokeUpdate takes the same mutex, so its work never overlaps a running upload.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.ReqUploadBloodOxygenBean
import com.example.module_network.api.ResUploadResult
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlin.math.ceil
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object RingBloodOxygenUploadManager {

    val remoteRepository by lazy { RingRemoteRepository() }

    /**
     * Because the capacity is unlimited, send never suspends and callers never wait for earlier
     * uploads to finish.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * With parallelism limited to 1, the coroutines launched on this scope run one at a time on
     * the IO pool.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        // Queued upload tasks run one after another under the shared mutex
        scope.launch {
            // If a task throws, catch logs the message and the flow completes, so tasks queued
            // after it are not run.
            uploadChannel
                .consumeAsFlow()
                .onEach { task ->
                    mutex.withLock { task() }
                }
                .catch { e ->
                    LogUtils.dTag("uploadGoalRecord", e.message)
                }
                .collect()
        }
    }

    fun uploadData() {
        // Exceptions are caught inside the task so that a failed upload does not end the collector
        // in init.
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
        // The return calls inside this inline let leave uploadMeasureData itself. Nothing is
        // uploaded when there is no database instance or no user, when the user is a tourist, or
        // when findAllUserBySuperId returns null.
        val userId = AppDataBase.INSTANCE?.let { database ->
            val user = database.userInfoDao().findUserThatMayNull()
                ?: return
            if (user.isTourists) {
                return
            }
            val superId = user.id
            database.userInfoDao().findAllUserBySuperId(superId)
                ?: return
            user.id
        } ?: return

        val ringDataNeedUpload = AppDataBase.getInstance().ringDataDao()
            .queryBloodOxygenDataNeedUpload(userId)
            ?: return
        // For example, 120 pending rows give ceil(2.4) = 3 pages, covering 0–50, 50–100 and
        // 100–120.
        val totalPages: Int = ceil(ringDataNeedUpload.size / 50f).toInt()
        for (pageOfGroup in 0 until totalPages) {
            val pageSize = 50f.toInt()
            val start = pageOfGroup * pageSize
            if (start <= ringDataNeedUpload.size) {
                // The end index is clamped to the list size on the last, partial page.
                if ((pageOfGroup + 1) * 50f > ringDataNeedUpload.size) {
                    val splitList = ringDataNeedUpload.subList(start, ringDataNeedUpload.size)
                    uploading(splitList)
                } else {
                    val splitList = ringDataNeedUpload.subList(
                        pageOfGroup * pageSize,
                        (pageOfGroup + 1) * pageSize
                    )
                    uploading(splitList)
                }
            }
        }
    }

    private suspend fun uploading(ringBloodOxygenData: List<RingBloodOxygenData>) {
        val bloodOxygenBeanList = arrayListOf<ReqUploadBloodOxygenBean>()
        ringBloodOxygenData.forEach {
            bloodOxygenBeanList.add(
                ReqUploadBloodOxygenBean(
                    userId = it.userId,
                    bloodyOxygen = it.bloodyOxygen,
                    timestamp = it.timestamp,
                    isAuto = it.isAuto,
                )
            )
        }
        //最终转为json 字符串
        val bean: String = Gson().toJson(bloodOxygenBeanList)
        val requestBody = bean.toRequestBody("application/json;charset=UTF-8".toMediaType())
        val response = remoteRepository.uploadBloodOxygenData(requestBody)
        // Only code 101 counts as success, and data is then treated as a list of ResUploadResult.
        if (response.code == 101) {
            ringBloodOxygenData.forEach {
                (response.data as List<ResUploadResult>).forEach { response ->
                    if (response.timestamp != null && response.timestamp == it.timestamp) {
                        if (response.id != null) {
                            it.serviceId = response.id
                        }
                        it.isSync = 1
                    }
                }
            }
            // The updated serviceId and isSync values are written back only after a successful
            // response.
            AppDataBase.getInstance().ringDataDao().uploadRingBloodOxygenSleepData(ringBloodOxygenData)
        }
    }

    /**
     * invoke runs on the upload scope once the mutex is free, so it waits for any upload that is
     * already in progress.
     */
    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock { invoke() }
        }
    }
}
