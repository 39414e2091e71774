/*
 * Queues step-data upload jobs and runs them one at a time. uploadData wraps uploadMeasureData in
 * a job and sends it into a channel; a collector started at init takes each job in order and runs
 * it while holding the mutex. uploadMeasureData reads the current user's unsynced step rows and
 * posts them as JSON in pages of 50. It then marks the rows the server confirmed as synced.
 * invokeUpdate takes the same mutex, so its block never runs at the same time as an upload job.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ReqUploadStepBean
import com.example.module_network.api.ResUploadResult
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingStepData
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.ceil

object RingStepUploadManager {

    val remoteRepository: RingRemoteRepository by lazy { RingRemoteRepository() }

    //创建串行上传
    internal val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * Parallelism 1 keeps coroutines in this scope from running at the same moment, though one can
     * run while another is suspended.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    private val mutex = Mutex()

    /**
     * The collector consumes jobs in the order they were sent, and each job finishes before the
     * next starts.
     */
    init {
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { uploadTask ->
                    mutex.withLock {
                        uploadTask()
                    }
                }
                .catch { e -> LogUtils.dTag("uploadGoalRecord", e.message) }
                .collect()
        }
    }

    fun uploadData() {
        upload {
            // Catching here keeps a failed upload inside its own job, so it never reaches the
            // collector's catch.
            try {
                uploadMeasureData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun upload(upload: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(upload)
        }
    }

    /**
     * 步数数据上传
     */
    suspend fun uploadMeasureData() {
        val db = AppDataBase.INSTANCE ?: return
        val user = db.userInfoDao().findUserThatMayNull() ?: return
        if (user.isTourists) return //游客模式不上传
        if (!NetworkUtils.isConnected()) return //网络未连接
        /**
         * 上传流程 查询数据 上传数据 成功后改状态
         */
        //查询数据
        val dataDao = AppDataBase.getInstance().ringDataDao()
        // The upload stops early, with no error, on a missing database or user, a tourist account,
        // no network or no pending rows.
        val steps = dataDao.queryStepDataNeedUpload(user.id) ?: return
        //分页上传，每页50条
        for (i in 0 until ceil(steps.size / 50.0f).toInt()) {
            val start = i * 50
            //防止下标越界
            if (start > steps.size) {
                continue
            }
            // Only the last, partial page has its end clamped to steps.size.
            if ((i + 1) * 50f > steps.size) {
                uploading(steps.subList(start, steps.size))
            } else {
                uploading(steps.subList(start, (i + 1) * 50))
            }
        }

    }

    /**
     * 上传
     */
    private suspend fun uploading(list: List<RingStepData>) {
        val upLoadList = mutableListOf<ReqUploadStepBean>()
        for (data in list) {
            upLoadList.add(
                ReqUploadStepBean(
                    data.userId,
                    data.calorie,
                    data.distance,
                    data.steps,
                    data.total,
                    data.timestamp,
                    data.distanceFactor,
                    data.caloriesFactor,
                    data.stepFactor
                )
            )
        }
        val requestJson = Gson().toJson(upLoadList)
        val requestBody = requestJson.toRequestBody("application/json;charset=UTF-8".toMediaType())
        val result = remoteRepository.upLoadStepData(requestBody)
        // Rows are updated only when the server returns code 101.
        if (result.code == 101) {
            list.forEach { data ->
                (result.data as List<ResUploadResult>).forEach {
                    // Server results are matched to local rows by timestamp.
                    if (it.timestamp != null && it.timestamp == data.timestamp) {
                        if (it.id != null) {
                            data.serviceId = it.id
                        }
                        //状态改变
                        data.isSync = 1
                    }
                }
            }
            // Every row in the page is written back, including those with no matching result.
            AppDataBase.getInstance().ringDataDao().updateRingStepData(list)
        }

    }

    /**
     * The block runs under the upload mutex, so it waits for any running upload job to finish.
     */
    fun invokeUpdate(invoke: () -> Unit) {
        scope.launch {
            mutex.withLock {
                invoke()
            }
        }
    }
}
