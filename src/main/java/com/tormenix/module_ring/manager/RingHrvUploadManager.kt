/*
 * Queues and runs uploads of unsynced ring HRV records, one task at a time. uploadData puts a
 * suspend task on an unbounded channel, and a collector started in init runs each queued task
 * while holding a shared mutex. Each run checks the database, the logged-in non-tourist user and
 * the network, then posts the pending records in batches of 50 and writes the server ids and sync
 * flags back. invokeUpdate takes the same mutex, so its block never overlaps a running upload.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ReqUploadHrvBean
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingHrvData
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

object RingHrvUploadManager {
    val remoteRepository by lazy { RingRemoteRepository() }
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * Coroutines here use at most one thread at a time, but tasks can still interleave at
     * suspension points, so the mutex is what serializes them.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    private fun upload(task: suspend () -> Unit) {
        // With an unlimited channel, send never waits for room, and launching lets callers enqueue
        // from any thread without suspending.
        scope.launch { uploadChannel.send(task) }
    }

    init {
        // Queued tasks run one after another, each holding the shared mutex
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach {
                    mutex.withLock {
                        it.invoke()
                    }
                }
                .catch {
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


    private suspend fun uploadMeasureData() {
        val db = AppDataBase.INSTANCE ?: return
        val user = db.userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists) return
        if (!NetworkUtils.isConnected()) return
        val data = AppDataBase.getInstance().ringDataDao()
            .queryHrvDataNeedUpload(user.id) ?: return
        // Upload in batches of 50 records
        val loops = ceil(data.size / 50.0f).toInt()
        for (i in 0 until loops) {
            val start = i * 50
            if (start <= data.size) {
                val end = if ((i + 1) * 50.0f > data.size) {
                    data.size
                } else {
                    (i + 1) * 50
                }
                uploading(data.subList(start, end))
            }
        }

    }

    private suspend fun uploading(data: List<RingHrvData>) {
        val reqList = ArrayList<ReqUploadHrvBean>()
        data.forEach { ringTemperatureData ->
            reqList.add(
                ReqUploadHrvBean(
                    ringTemperatureData.userId,
                    ringTemperatureData.hrv,
                    ringTemperatureData.heartRate,
                    ringTemperatureData.press,
                    ringTemperatureData.timestamp,
                )
            )

        }
        val datas = Gson().toJson(reqList)
        val body = datas.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val response = remoteRepository.uploadHrvData(body)
        // When the response code is 101, each local record matched by timestamp gets the server id
        // (if that id is non-null) and isSync = 1. The whole batch is then saved, and unmatched
        // records are stored unchanged.
        if (response.code == 101) {
            for (bean in data) {
                for (csBean in response.data) {
                    csBean.timestamp?.let {
                        if (it == bean.timestamp) {
                            if (csBean.id != null) {
                                bean.serviceId = csBean.id
                            }
                            bean.isSync = 1
                        }
                    }
                }
            }
            AppDataBase.getInstance().ringDataDao().updateRingHrvData(data)
        }

    }

    /**
     * The caller returns at once, and the block runs later on the scope after any upload task
     * holding the mutex has finished.
     */
    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock {
                invoke.invoke()
            }
        }
    }
}
