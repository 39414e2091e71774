/*
 * Uploads the signed-in user's unsynced ring sport records to the server and marks the records the
 * server acknowledged as synced in the local database. uploadSportRecord wraps the work in a task,
 * and upload puts it into an unbounded channel. A single collector started in init takes tasks in
 * order and runs each under the mutex on a scope that runs one coroutine at a time.
 * uploadMeasureData splits the records into pages of 50, and uploading sends each page and writes
 * the results back.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.SportUploadBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalCoroutinesApi::class)
object RingSportDataUploadManager {
    private val remoteRepository: RingRemoteRepository by lazy { RingRemoteRepository() }
    /**
     * The capacity is unlimited, so send never suspends and queued tasks are never dropped.
     */
    private val uploadChannel: Channel<suspend () -> Unit> = Channel(Channel.UNLIMITED)
    /**
     * limitedParallelism(1) lets at most one coroutine on this scope run at any moment.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutex = Mutex()


    init {
        // Queued upload tasks run one after another under the mutex
        scope.launch {
            uploadChannel.consumeAsFlow()
                .onEach {
                    mutex.withLock {
                        it()
                    }
                }.catch {
                    LogUtils.dTag("uploadGoalRecord", it.message)
                }.collect()
        }
    }


    fun uploadSportRecord(){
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
        val appDataBase = AppDataBase.INSTANCE ?: return
        val userInfo = appDataBase.userInfoDao().findUserThatMayNull()
        userInfo?.let {
            // Tourist users and devices with no network connection return without uploading.
            if (userInfo.isTourists) return
            if (!NetworkUtils.isConnected()) return
            val sportDatas = appDataBase.ringSportDao().queryNotSyncSportDataByUserId(userInfo.id)
            sportDatas?.let {
                val pageSize = 50F// - 每页大小
                // For example, 120 records give ceil(120 / 50) = 3 pages, covering indices 0–50,
                // 50–100 and 100–120.
                val totalPage = ceil(it.size / pageSize).toInt()
                for (i in 0 until totalPage) {
                    val pageIndex = i
                    if (pageIndex * pageSize.toInt() <= it.size ) {
                        // The last page ends at the list size when a full page would run past the
                        // end of the list.
                        if ((pageIndex + 1) * pageSize > it.size) {
                            uploading(it.subList(pageIndex * pageSize.toInt(), it.size))
                        } else {
                            uploading(it.subList(pageIndex * pageSize.toInt(), (pageIndex + 1) * pageSize.toInt()))
                        }
                    }
                }
            }
        }
    }

    private suspend fun uploading(sportList: List<RingSportData>){
        val sportUploadList = mutableListOf<SportUploadBean>()
        sportList.forEach {
            sportUploadList.add(toSportUploadBean(it))
        }
        val uploadResponse = remoteRepository.uploadRingSportData(sportUploadList)
        // Mark records the server acknowledged as synced
        sportList.forEach { sportData ->
            uploadResponse.data?.forEach { uploadedSportData->
                if(sportData.sportStartTimestamp == uploadedSportData.timestamp){
                    sportData.serviceId = uploadedSportData.id
                    sportData.isSync = 1
                }
            }
        }
        // The whole page is written back, including unmatched records.
        AppDataBase.INSTANCE?.ringSportDao()?.insertSportList(sportList)
    }


    /**
     * Copies the record's fields in the order the SportUploadBean constructor expects.
     */
    private fun toSportUploadBean(sportData: RingSportData) : SportUploadBean{
        val sportBean = SportUploadBean(
            sportData.userId,
            sportData.sportType,
            sportData.sportStartTimestamp,
            sportData.sportTime,
            sportData.averageHeartRate,
            sportData.minHeartRate,
            sportData.maxHeartRate,
            sportData.highestHeartRate,
            sportData.calorie,
            sportData.stepCount,
            sportData.paceKm,
            sportData.paceMile,
            sportData.distance,
            sportData.heartRateArray,
            sportData.heartRateStageArray,
            sportData.isOnline
        )
        return sportBean
    }
}
