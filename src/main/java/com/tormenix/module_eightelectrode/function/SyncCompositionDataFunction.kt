/*
 * Downloads a user's body-composition measurements and goals from the server in pages and rebuilds
 * the local database copies from them. Each sync method first deletes the user's local rows, then
 * spreads the page numbers over at most ten worker jobs launched through the view model. It waits
 * for all of them with joinAll and reports success as a Boolean. Workers fetch pages through
 * getMeasureData or getGoalData, convert the items and insert them. A response code other than
 * 101, or a worker error, sets a shared flag that makes the sync fail; goal inserts go through
 * insertGoalData, which holds the shared mutex and drops goals that clash with a locally stored
 * one.
 */
package com.tormenix.module_eightelectrode.function

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.MeasurementsInfoCount
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.CompositionScaleGoalUploadBean
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.ServiceGoalData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Uses the view model only to reach viewModelScope and launchJob; the lazy repository and the
 * mutex are its only fields.
 */
class SyncCompositionDataFunction(internal val viewModel: AndroidViewModel) {

    /**
     * Created on the first page fetch and then reused by both sync methods.
     */
    private val remoteRepository by lazy {
        CompositionScaleRemoteRepository()
    }

    /**
     * Taken only by insertGoalData, so goal pages from parallel workers are written one batch at a
     * time; measurement inserts don't take it.
     */
    val mutex = Mutex()

    /**
     * Runs in viewModelScope and suspends the caller until the result is ready. Tables in
     * dataCount are synced one after another, with each table's pages fetched in parallel. The
     * first failing table ends the loop, and rows already inserted for earlier tables stay in
     * place.
     */
    suspend fun syncMeasureData(masterUser: User, dataCount: List<MeasurementsInfoCount>): Boolean = viewModel.viewModelScope.async {
        //先把所有的测量数据清空，然后再进行同步
        AppDataBase.getInstance().cSMDao().deleteMeasureByUserId(masterUser.id)
        // Sum of the server counts of every table processed, compared with the local row count at
        // the end.
        var taskCount = 0
        val PageCount = 10 //当前开启几个同步任务
        val pageSize = 50

        // 默认成功，如果某个表的数据同步失败，后续同步需要停止
        var isSuccess = true

        var jobMap: MutableList<Job> = mutableListOf()
        for (i in 0 until dataCount.size) {
            taskCount += dataCount[i].count
            // 防止最后一页没到pageSize个数据，向上取整,相当于加1
            val size = ceil(dataCount[i].count.toFloat() / pageSize).toInt()
            // 底下是分页任务 ，初始化数据 最多开启PageCount个线程 存放需要同步的页数
            val pageCountMap = mutableMapOf<Int, MutableList<Int>>()
            for (j in 0 until PageCount) {
                pageCountMap[j] = mutableListOf()
            }

            // Pages are dealt round-robin: with 24 pages, bucket 0 gets 0, 10, 20 and bucket 3
            // gets 3, 13, so each worker fetches its own pages in sequence while up to ten workers
            // run at once.
            for (j in 0 until size) {
                pageCountMap[j % PageCount]?.add(j)
            }

            LogUtils.v(dataCount[i].toString(), size, pageCountMap.toString())

            //当前表所有的任务
            jobMap = mutableListOf()

            // Shared by every worker of this table; if any one of them sets it, the whole table
            // counts as failed after joinAll.
            var isException = false
            pageCountMap.forEach { entry ->
                val list = entry.value
                if (list.isNotEmpty()) {
                    val job = viewModel.launchJob(
                        block = {
                            withContext(Dispatchers.IO) {
                                for (k in list) {
                                    val result = getMeasureData(
                                        k,
                                        pageSize,
                                        dataCount[i].userIds,
                                        dataCount[i].tableName
                                    )
                                    // Only code 101 counts as success; a 101 response with null
                                    // data inserts nothing and moves on to the next page.
                                    if (result?.code == 101) {
                                        result?.data?.let { measureData ->
                                            val temp = mutableListOf<CompositionScaleMeasureData>()
                                            for (scaleData in measureData) {
                                                // Items the converter returns null for are skipped,
                                                // which can leave the final local count below
                                                // taskCount and make the method return false.
                                                CompositionScaleMeasureDataManager.convertServiceDataToMeasureData(
                                                    scaleData,
                                                    masterUser.id
                                                )?.let {
                                                    temp.add(it)
                                                }
                                            }
                                            if (temp.isNotEmpty()) {
                                                AppDataBase.getInstance().cSMDao().insertAll(temp)
                                            }
                                        }
                                    } else {
                                        LogUtils.e("scale data sync exception,code = ${result?.code}")
                                        isException = true
                                        // Stops only this worker; the other workers keep fetching
                                        // their pages until joinAll returns.
                                        break
                                    }
                                }

                            }
                        },
                        onError = { exception ->
                            LogUtils.e("scale data sync exception")
                            isException = true

                        }
                    )
                    jobMap.add(job)
                }
            }
            //等待所有任务完成
            jobMap.joinAll()
            //任务过程出现异常
            if (isException) {
                isSuccess = false
                break
            } else {
                isSuccess = true
            }
        }
        //失败时，已经开启的任务取消
        if (!isSuccess) {
            try {
                // At this point jobMap holds only the jobs of the table that failed, and joinAll
                // has already waited for them.
                for (j in jobMap) {
                    j.cancel()
                }
            } catch (e: Exception) {

            }
            return@async false
        } else {
            //此处是二次校验数据库的数量与服务器给的数量是否一致
            val count = AppDataBase.getInstance().cSMDao().queryMeasureCount(masterUser.id)
            LogUtils.v(count, taskCount)
            // True when the database holds at least as many rows for the master user as the server
            // reported in total, e.g. 120 local rows against a taskCount of 120.
            return@async count >= taskCount
        }
    }.await()

    private suspend fun getMeasureData(
        pageNo: Int,
        pageSize: Int,
        userIds: List<String>,
        tableName: String
    ): BaseResponse<List<MeasureDataInfo>> {
        val paramsMap = hashMapOf<String, Any>()
        // Pages are zero-based here and one-based on the server, so page k requests pageNum k + 1.
        paramsMap["pageNum"] = pageNo + 1
        paramsMap["pageSize"] = pageSize.toString()
        paramsMap["userIds"] = userIds
        paramsMap["tableName"] = tableName
        return remoteRepository.getMeasureData(paramsMap)
    }


    /**
     * Same paging scheme as syncMeasureData, but for a single goal count. Local goals are deleted
     * by user.superId and inserted under user.id. The result comes only from the error flag, with
     * no count check afterwards.
     */
    suspend fun syncGoalData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            withContext(Dispatchers.IO) {
                //先把所有的目标数据清空，然后再进行同步
                AppDataBase.getInstance().cSGDao().deleteGoalByUserId(user.superId)

                val pageSize = 50
                val PageCount = 10

                // For dataCount 0, size is 0, so no worker is launched and the method returns true
                // right after clearing the goals.
                val size = ceil(dataCount.toFloat() / pageSize).toInt()
                // 底下是分页任务 ，初始化数据 最多开启PageCount个线程 存放需要同步的页数
                val pageCountMap = mutableMapOf<Int, MutableList<Int>>()
                for (j in 0 until PageCount) {
                    pageCountMap[j] = mutableListOf()
                }
                for (j in 0 until size) {
                    pageCountMap[j % PageCount]?.add(j)
                }

                val jobMap = mutableListOf<Job>()
                var isException = false
                pageCountMap.forEach { entry ->
                    val list = entry.value
                    if (list.isNotEmpty()) {
                        val job = viewModel.launchJob(
                            block = {
                                withContext(Dispatchers.IO) {
                                    for (k in list) {
                                        val result = getGoalData(user, k, pageSize)
                                        // A page that returns a code other than 101 marks the
                                        // sync as failed and stops this worker's remaining pages.
                                        if (result.code == 101) {
                                            val scaleGoalData = result.data
                                            scaleGoalData?.apply {
                                                // Only non-empty content lists reach insertGoalData,
                                                // so pages with no goals never take the mutex.
                                                content?.let { measureData ->
                                                    if (measureData.isNotEmpty()) {
                                                        insertGoalData(user.id, measureData)
                                                    }
                                                }
                                            }
                                        } else {
                                            LogUtils.e("goal data sync exception,code = ${result.code}")
                                            isException = true
                                            break
                                        }
                                    }

                                }
                            },
                            onError = { exception ->
                                exception.printStackTrace()
                                isException = true
                            }
                        )
                        jobMap.add(job)
                    }
                }
                //等待所有任务完成
                jobMap.joinAll()
                // This returns true once every worker has finished, unless a page failed or a
                // worker threw.
                return@withContext !isException
            }
        }.await()
    }

    private suspend fun getGoalData(
        user: User,
        pageNo: Int,
        pageSize: Int
    ): BaseResponse<ServiceGoalData> {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["pageNum"] = pageNo + 1 //页数从1开始
        paramsMap["pageSize"] = pageSize.toString()
        paramsMap["dataSource"] = 1
        return remoteRepository.getGoalData(paramsMap)
    }

    /**
     * Converts server goals to local entries and stores them in one insertAllGoal call, after
     * filtering them against the last locally set goal read from MMKV.
     */
    private suspend fun insertGoalData(
        uid: Long,
        measureData: List<CompositionScaleGoalUploadBean>
    ) {
        //同步全部数据时，需加锁
        mutex.withLock {
            val temp = mutableListOf<CompositionScaleGoalData?>()
            for (goalData in measureData) {
                goalData.takeIf {
                    // 本地上次设置的目标时间戳与服务器相同但服务器id不同时，过滤掉该目标
                    val json = MMKVUtils.getString("composition_timeStamp", "")
                    var goalLocalData: CompositionScaleGoalData? = null
                    if(json.isNotEmpty()){
                        goalLocalData = GsonUtils.fromJson(json, CompositionScaleGoalData::class.java)
                    }
                    (goalLocalData == null || (goalLocalData.targetSetTimestamp != it.targetSetTimestamp || (it.id != null && it.id == goalLocalData.serverId)))
                }?.let {
                    temp.add(it.toGoalEntry())
                }?: kotlin.run {
                    // Dropped goals are only reported to the tracking log; nothing else records
                    // them.
                    RnTrackingLog.startTracking("SyncCompositionDataFunction", "insertGoalData", "八电极过滤掉")
                }
            }
            // When every goal was filtered out, no insert is made at all.
            if (temp.isNotEmpty()) {
                AppDataBase.getInstance().cSGDao().insertAllGoal(temp)
            }
        }
    }
}
