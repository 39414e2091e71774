/*
 * Uploads the current user's symptom records that the DAO reports as needing update, one job at a
 * time. uploadSymptomsRecord queues a suspend job on an unlimited channel. The collector started
 * in init runs those jobs in order, on a single-thread IO dispatcher and under a mutex. Each job
 * sends pending rows in batches of 50 and stores the server ids returned.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.SymptomsUploadBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.SymptomsData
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

object WomanHealthSymptomsUploadManager {
    private val remoteRepository by lazy {
        RingRemoteRepository()
    }

    /**
     * Unlimited capacity means send never waits for the consumer, and queued jobs keep the order
     * they were submitted in.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { task -> mutex.withLock { task() } } // 加锁处理
                .catch { e -> LogUtils.dTag("uploadSymptoms", e.message) }
                .collect()
        }
    }

    fun uploadSymptomsRecord() {
        upload {
            // Catching here keeps an exception from reaching the flow's catch operator, after
            // which the collector would stop taking new jobs.
            try {
                uploadSymptomsData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun upload(task: suspend () -> Unit) {
        scope.launch { uploadChannel.send(task) }
    }

    private suspend fun uploadSymptomsData() {
        // Any missing precondition ends the job silently: no database, no user, a tourist user, no
        // network or no pending rows.
        val db = AppDataBase.INSTANCE ?: return
        val user = db.userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists) return
        if (!NetworkUtils.isConnected()) return
        val data = db.symptomsDao().queryNeedUpdateAllDataByUserId(user.id) ?: return
        // 每批最多上传 50 条
        val segmentCount = ceil(data.size / 50.0f).toInt()
        for (pageNum in 0 until segmentCount) {
            if (pageNum * 50 <= data.size) {
                if ((pageNum + 1) * 50 > data.size) {
                    uploading(data.subList(pageNum * 50, data.size))
                } else {
                    uploading(data.subList(pageNum * 50, (pageNum + 1) * 50))
                }
            }
        }
    }

    private suspend fun uploading(data: List<SymptomsData>) {
        val list = data.map { it.toSymptomsUploadBean() }
        val response = remoteRepository.uploadSymptomsData(list)
        // Rows are matched to the server response by timestamp. When the response data is null,
        // matching is skipped, yet every row is still written back below.
        for (it in data) {
            for (d in response.data ?: continue) {
                if (it.timestamp == d.timestamp) {
                    it.serviceId = d.id
                    it.hasUpdate = 1
                }
            }
        }
        AppDataBase.getInstance().symptomsDao().insertDataByList(data)
    }

    private fun SymptomsData.toSymptomsUploadBean(): SymptomsUploadBean {
        return SymptomsUploadBean(
            userId,
            timestamp,
            symptom,
            flag
        )
    }
}
