/*
 * Uploads the logged-in user's composition scale measurements that are not yet synced, then stores
 * the returned server ids and pushes each affected user's latest weight to the server and to a
 * connected scale. uploadData only enqueues a task into an unlimited channel. A single collector,
 * started in init on a one-at-a-time IO scope, runs queued tasks in FIFO order under a mutex.
 * invokeUpdate takes that same mutex, so its block never runs at the same time as an upload. Each
 * batch runs in order: convert rows, upload them, write back server ids by timestamp, then
 * baseWeight.
 */
package com.tormenix.common.manager.compositionscale

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.ResUploadMeasureData
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.google.gson.Gson
import com.tormenix.common.beans.UserBaseWeight
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.RequestException
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.bodyfat.electrode.EightScaleCommandAssemble
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import com.tormenix.module_ble.manager.EightScaleManager
import java.math.BigDecimal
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 未上传的脂肪秤的数据进行批量上传
 * */
object CompositionUnSyncDataUploadManager {

    private val remoteRepository by lazy {
        CompositionScaleRemoteRepository()
    }

    /**
     * Unlimited capacity means send never suspends, so enqueueing never waits for a running
     * upload.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * limitedParallelism(1) lets coroutines in this scope run only one at a time.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    /**
     * Shared by queued tasks and invokeUpdate, so their bodies never overlap.
     */
    private val mutex = Mutex()

    init {
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach { task ->
                    mutex.withLock {
                        task()
                    }
                }.catch {
                    // Exceptions that escape a task arrive here and only their message is logged;
                    // uploadData's task catches Exception itself, so those failures do not reach
                    // this point.
                    LogUtils.dTag("uploadGoalRecord", it.message)
                }.collect()
        }
    }

    /**
     * Returns at once; the upload runs later on the queue, and any exception is printed rather
     * than rethrown.
     */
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

    /**
     * 每批最多上传 50 条
     * */
    private suspend fun uploadMeasureData() {
        // Exits without uploading when the database instance is null, there is no user, the user
        // is a guest, or the device is offline.
        val userDao = AppDataBase.INSTANCE?.userInfoDao() ?: return
        val localUser = userDao.findUserThatMayNull() ?: return
        // 游客不上传
        if (localUser.isTourists) return
        if (!NetworkUtils.isConnected()) {
            return
        }
        val measureDataList = AppDataBase.getInstance().cSMDao()
            .queryAllDataUnSyncByMasterUser(localUser.id) ?: return
        // Number of 50-row batches. For example, 120 rows gives ceil(2.4) = 3 batches: [0,50),
        // [50,100) and [100,120). An empty list gives 0 batches.
        val count = ceil((measureDataList.size / 50f)).toInt()
        (0 until count).forEach { index ->
            val startIndex = index * 50
            if (startIndex <= measureDataList.size) {
                val endIndex = 50 * (index + 1)
                // The last batch is clipped to the list size, so subList never goes past the end.
                if (endIndex > measureDataList.size) {
                    uploading(measureDataList.subList(startIndex, measureDataList.size))
                } else {
                    uploading(measureDataList.subList(startIndex, endIndex))
                }

            }
        }
    }

    /**
     * Converts one batch to server format and uploads it. baseWeight is reached only when the
     * upload call does not throw. Every exception is swallowed here, and only a RequestException
     * is logged.
     */
    private suspend fun uploading(measureDataList: List<CompositionScaleMeasureData>) {
        val measureUploadDataList = mutableListOf<MeasureDataInfo>()
        measureDataList.forEach {
            val uploadMeasureData =
                CompositionScaleMeasureDataManager.convertMeasureDataToServiceData(it)
            measureUploadDataList.add(uploadMeasureData)
        }
        try {
            val resultData =
                remoteRepository.uploadMeasureData(measureUploadDataList)
            // A null data payload is treated as an empty result, so no ids are written back.
            val uploadResultInfo: List<ResUploadMeasureData> = resultData.data ?: listOf()
            for (item in uploadResultInfo) {
                // Rows are matched by timestamp; entries missing a timestamp, an id or a report id
                // are skipped.
                if (item.timeStamp != null && item.id != null && item.reportId != null) {
                        AppDataBase.getInstance().cSMDao().updateServerId(
                            item.timeStamp!!,
                            item.id!!,
                            item.reportId!!
                        )
                }
            }
            // 更新到体脂秤
            baseWeight(
                measureDataList
            )
        } catch (e: Exception) {
            if (e is RequestException) {
                LogUtils.d("上传失败")
            }
        }
    }

    /**
     * Reports the newest stored weight of each distinct user in the batch. It then sends user info
     * to the scale. It stops early when offline or when the batch is empty.
     */
    private suspend fun baseWeight(
        measureDataList: List<CompositionScaleMeasureData>
    ) {
        try {
            if (!NetworkUtils.isConnected()) {
                return
            }
            if (measureDataList.isEmpty()) {
                return
            }
            measureDataList.sortedBy {
                it.timeStamp
            }
            // Keeps one entry per distinct bUserId, and the first row seen wins. For example, rows
            // for users 7, 7 and 9 give the keys "7" and "9". Only the keys are used afterwards.
            val dataMap =
                measureDataList.fold(linkedMapOf<String, CompositionScaleMeasureData>()) { map, item ->
                    if (!map.keys.contains(item.bUserId.toString())) {
                        map[item.bUserId.toString()] = item
                    }
                    map
                }
            if (dataMap.isEmpty()) {
                return
            }
            val baseWeightList = mutableListOf<UserBaseWeight>()
            // Users with no local record, or checked while offline, are left out of the list.
            dataMap.keys.fold(baseWeightList) { list, userId ->
                getUserIdAndWeight(userId.toLong())?.let {
                    list.add(it)
                }
                list
            }
            if (baseWeightList.isNotEmpty()) {
                updateWeightToNet(baseWeightList)
            }
            // Runs even when no weight was collected.
            updateWeightToScale()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the server entry from the user's most recent local record. The weight is rounded
     * HALF_UP to two decimals, so a weight string of "65.125" becomes "65.13".
     */
    private fun getUserIdAndWeight(userId: Long): UserBaseWeight? {
        if (!NetworkUtils.isConnected()) {
            return null
        }
        // 获取单独一个用户最新的数据
        val data = AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(userId)
        return if (data == null) {
            null
        } else {
            UserBaseWeight(
                DeviceConstant.UserScaleName.COMPOSITION_SCALE.type,
                userId.toString(),
                BigDecimal(data.weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString(),
                0
            )
        }
    }

    private fun updateWeightToNet(lastWeightList: List<UserBaseWeight>) {
        // Fire-and-forget on a new IO scope, outside the queue and the mutex. The body is a JSON
        // array of UserBaseWeight.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params: String = Gson().toJson(lastWeightList)
                val body = params.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                remoteRepository.updateUsersWeight(body)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sends the user info command to the device held by EightScaleManager. Nothing is sent when
     * there is no instance, no connected device, no user info, or no assembled command.
     */
    suspend fun updateWeightToScale() {
        EightScaleManager.getInstanceEightScale()?.apply {
            val device = connectedDevice ?: return@apply
            val userScaleFunc = UserScaleFunction()
            val userBean =
                userScaleFunc.getUserInfo(
                    device.deviceNumber, device.deviceType
                ) ?: return@apply
            val command = EightScaleCommandAssemble.userCommand(userBean) ?: return@apply
            // 下发用户信息指令
            EightScaleManager.getInstanceEightScale()?.sendCommand((-78).toByte(), command)
        }
    }

    /**
     *
     * 在互斥锁内执行更新操作
     * */
    fun invokeUpdate(invoke: () -> Unit) {
        // Launched directly rather than queued through the channel, so it is mutually exclusive
        // with uploads but not ordered relative to them.
        scope.launch {
            mutex.withLock {
                invoke()
            }
        }
    }
}
