/*
 * Uploads locally stored drink-water records that are not yet synced, one job at a time.
 * uploadDrinkRecord enqueues a job on the channel. A single consumer started at init runs each job
 * under the mutex and logs any exception, so later jobs still run.
 */
package com.tormenix.foodscale.manager

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.DrinkWaterReqBean
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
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

/**
 * 喝水数据上传
 * 数据上传串行化
 */
object DrinkWaterUploadManager {

    val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Unlimited capacity means send never suspends, and queued jobs wait in arrival order.
     */
    private val uploadChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * A parallelism of one keeps the enqueueing launches and the consumer loop off two threads at
     * once.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()

    init {
        scope.launch {
            // onEach handles one element at a time, so a job starts only after the previous one
            // ends or fails.
            uploadChannel.consumeAsFlow().onEach { uploadTask ->
                mutex.withLock {
                    try {
                        uploadTask.invoke()
                    } catch (e: Exception) {
                        LogUtils.dTag("uploadGoalRecord", e.message)
                    }
                }
            }.catch {
                LogUtils.dTag("uploadGoalRecord", it.message)
            }.collect()
        }
    }

    /**
     * 喝水记录上传
     * @param quickLogDrinkTime 快速入口喝水的时间，可为空
     */
    fun uploadDrinkRecord(quickLogDrinkTime: Long? = null) {
        upload {
            uploadDrinkRecordData(quickLogDrinkTime)
        }
    }

    private fun upload(uploadTask: suspend () -> Unit) {
        scope.launch {
            uploadChannel.send(uploadTask)
        }
    }

    private suspend fun uploadDrinkRecordData(quickLogDrinkTime: Long? = null) {
        // Nothing is uploaded if the database is not ready, no user is stored, or the user is a
        // tourist.
        val dataBase = AppDataBase.INSTANCE ?: return
        val userInfo = dataBase.userInfoDao().findUserThatMayNull() ?: return
        if (userInfo.isTourists) return
        val allWaterRecord = dataBase.waterDrinkRecordDao()
            .queryAllNotUploadData(userInfo.id) ?: return
        // A record gets syncType 1 only when its drinkTime equals quickLogDrinkTime, such as 1000
        // and 1000. If quickLogDrinkTime is null, every record sends null.
        allWaterRecord.forEach {
            // 与快速入口的喝水时间相同则传1，否则不传
            val syncType =
                if (null != quickLogDrinkTime && quickLogDrinkTime == it.drinkTime) 1 else null
            // 喝水数据上传
            val drinkWaterReqBean = DrinkWaterReqBean(
                it.drinkDate, it.drinkTime, it.id, it.userId, it.drinkCup, syncType
            )
            // A failed request is printed and skipped, so that record stays unsynced while the
            // others continue.
            try {
                val baseResponse = remoteRepository.addOrUpdateDrink(drinkWaterReqBean)

                // 上传成功之后修改 serviceSync 为 1
                val toBank: Long? = baseResponse.data
                // A non-null id from the server marks the record synced and replaces its local id
                // before insertAll writes it back.
                if (toBank != null) {
                    it.serviceSync = 1
                    it.id = toBank
                    dataBase.waterDrinkRecordDao().insertAll(mutableListOf(it))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
