/*
 * Queues heart-rate uploads and runs them one at a time on a single-threaded IO scope. uploadData
 * puts a task on an unlimited channel, and the collector started in init runs each task while
 * holding a shared mutex. invokeUpdate takes the same mutex, so its callbacks never overlap an
 * upload. An upload posts the user's pending records as JSON in batches of 50, and on code 101 it
 * marks the matched records synced and writes them back.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ReqUploadHeartRateBean
import com.example.module_network.api.ResUploadResult
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlin.math.ceil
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object RingHeartRateUploadManager {

    val remoteRepository by lazy { RingRemoteRepository() }
    /**
     * limitedParallelism(1) lets only one coroutine of this scope run at a time, so queued tasks
     * execute in order.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    /**
     * UNLIMITED capacity means send never suspends, so enqueueing never waits on a running upload.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val mutex = Mutex()

    init {
        // Queued tasks run one after another, each holding the mutex
        scope.launch {
            // An exception reaching catch ends this collection, which is why uploadData's task
            // catches its own exceptions.
            uploadChannel.consumeAsFlow()
                .onEach { task ->
                    mutex.withLock {
                        task.invoke()
                    }
                }
                .catch { e ->
                    LogUtils.dTag("uploadGoalRecord", e.message)
                }
                .collect()
        }
    }

    fun uploadData() = upload {
        try {
            uploadMeasureData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun upload(task: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(task)
        }
    }

    private suspend fun uploadMeasureData() {
        // Each early return skips the upload silently: no database, no user, a tourist user, or no
        // network.
        val instance = AppDataBase.INSTANCE ?: return
        val user = instance.userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists()) {
            return
        }
        if (!NetworkUtils.isConnected()) return
        val unUpload =
            AppDataBase.getInstance().ringDataDao().queryHeartRateDataNeedUpload(user.id)

        if (unUpload.isNullOrEmpty()) return
        // Upload in batches of 50 records
        val page: Int = ceil(unUpload.size / 50f).toInt()

        for (i in 0 until page) {
            if (i * 50 <= unUpload.size) {
                if ((i + 1) * 50f > unUpload.size) {
                    uploading(unUpload.subList(i * 50, unUpload.size))
                } else {
                    uploading(unUpload.subList(i * 50, (i + 1) * 50))
                }
            }
        }
    }

    private suspend fun uploading(list: List<RingHeartRateData>) {
        val reqList = mutableListOf<ReqUploadHeartRateBean>()
        list.forEach {
            reqList.add(
                ReqUploadHeartRateBean(
                    it.userId,
                    it.heartRate,
                    it.timestamp,
                    it.isAuto
                )
            )
        }
        val json = Gson().toJson(reqList)
        val body =
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        val result: BaseResponse<List<ResUploadResult>> = remoteRepository.uploadHeartRateData(body)
        // Only code 101 changes records; any other code leaves the batch unsaved.
        if (result.code == 101) {
            list.forEach { bloodOxygenBean ->
                result.data.forEach { res ->
                    if (res.timestamp == bloodOxygenBean.timestamp) {
                        if (res.id != null) {
                            bloodOxygenBean.serviceId = res.id

                        }
                        bloodOxygenBean.isSync = 1
                    }
                }
            }
            AppDataBase.getInstance().ringDataDao().updateRingHearRateData(list)
        }
    }

    /**
     * Holding the upload mutex means invoke runs only between queued tasks.
     */
    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock {
                invoke.invoke()
            }
        }
    }
}
