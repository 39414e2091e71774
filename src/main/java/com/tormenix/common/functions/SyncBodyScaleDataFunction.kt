/*
 * Downloads a user's body-scale history and two kinds of goal records from the server and writes
 * them into the local database. syncBodyScaleData starts three coroutines in the view model's
 * scope that run at the same time. The first clears and refetches old-style goals, the second
 * refetches new-style target records, and the third pages through each server table of scale
 * measurements. Each one splits its pages across a fixed number of parallel jobs, collects per-job
 * failures in a shared flag, writes 0 under "SYNC_BODY_FAT" when a request fails, and yields
 * false. The final result is true only if all three succeed.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.Scale
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.GoalQueryBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import java.util.LinkedHashMap
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The view model provides the coroutine scope for the three sync tasks and the launchJob/launchIO
 * helpers that run each batch of pages.
 */
class SyncBodyScaleDataFunction(private val viewModel: AndroidViewModel) {
    /**
     * Created on first use, which happens only when the new-style goal sync has pages to fetch.
     */
    val remoteRepository : RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * goalCount and newGoalCount are server-side totals used to size the paging. Each Scale in
     * dataCount supplies a row count, user ids and a table name for one server table. The three
     * async blocks start as soon as they are created, so their network work overlaps.
     */
    suspend fun syncBodyScaleData(user: User,
                                  remoteApi: Api,
                                  goalCount: Int,
                                  newGoalCount: Int,
                                  dataCount: List<Scale>
    ) :Boolean{
        // 先删目标，再拉取目标(旧版本)
        val syncGoal = viewModel.viewModelScope.async {
            // Every local old-style goal is removed before any page is fetched, so a failed fetch
            // leaves the table holding only the pages that did arrive.
            AppDataBase.getInstance().goalRecord().deleteAll()
            if (goalCount > 0) {
                // Pages hold 100 records, for example 250 goals gives ceil(2.5) = 3 pages.
                val page = (ceil(goalCount / 100F)).toInt()
                // Five buckets are created up front, one for each possible parallel job.
                val jobIndexMap = LinkedHashMap<Int, ArrayList<Int>>().apply {
                    repeat(5) {
                        put(it, arrayListOf())
                    }
                }
                // Page indexes are dealt round-robin into the buckets. With 12 pages, bucket 0
                // gets 0, 5, 10, bucket 1 gets 1, 6, 11 and bucket 4 gets 4, 9. With 3 pages only
                // buckets 0 to 2 are filled.
                repeat(page) {
                    jobIndexMap[it % 5]?.add(it)
                }
                LogUtils.v(goalCount, page, jobIndexMap.toString())
                // 分批同步
                val jobLists = ArrayList<Job>()
                // Written by any failing job and read once all jobs have joined. This flag is how
                // failures inside the jobs reach the async result.
                var exceptionBreak = false
                jobIndexMap.forEach { entry ->
                    val u = entry.value
                    // Empty buckets launch no job, so fewer than 100 × 5 records needs fewer than
                    // five jobs.
                    if (u.isNotEmpty()) {
                        val job =
                            viewModel.launchJob({ // 保证是顺序执行在多线程中
                                withContext(Dispatchers.IO) {
                                    // Pages in one bucket are requested one after another inside
                                    // the same job. getGoalRecord turns the 0-based index into a
                                    // 1-based page number.
                                    for (i in u) {
                                        val response = getGoalRecord(
                                            user,
                                            remoteApi, 100, i
                                        )
                                        // 101 is the only response code treated as success here.
                                        // Any other code marks failure, but the loop still moves
                                        // on to the bucket's next page.
                                        if (response.code == 101) { // 成功读取到数据
                                            // Copies the server goal fields onto a new GoalRecord
                                            // entity, keeping the server's id in serverId.
                                            var data = response.data!!.map {
                                                GoalRecord().apply {
                                                    serverId = it.id
                                                    userId = it.userId
                                                    status = it.status
                                                    type = it.type
                                                    startTime = it.startTime
                                                    completeTime = it.completeTime
                                                    goalValue = it.goalValue
                                                    goalUnit = it.goalUnit
                                                    direction = it.direction
                                                    offsetTime = it.offsetTime
                                                    initialValue = it.initialValue
                                                }
                                            }
                                            AppDataBase.getInstance().goalRecord().insertList(data)
                                        } else {
                                            LogUtils.e("scale goal sync exception, code = " + response.code)
                                            MMKVUtils.putInt("SYNC_BODY_FAT", 0)
                                            exceptionBreak = true
                                        }
                                    }
                                }
                            }, {
                                LogUtils.e("scale goal sync exception")
                                MMKVUtils.putInt("SYNC_BODY_FAT", 0)
                                exceptionBreak = true
                            })
                        jobLists.add(job)
                    }
                }
                // Waits for every bucket job, so the flag check below sees every job's outcome.
                jobLists.joinAll()
                if (exceptionBreak) { // 一旦失败就强制终止所有协程
                    try {
                        jobLists.forEach {
                            if (it.isActive) {
                                it.cancel()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // A failed goal sync returns false from this async block. syncBodyScaleData
                    // then returns false at its first await.
                    return@async false
                }
            }
            true
        }
        // 同步另一个版本的目标
        val syncNewGoal = viewModel.viewModelScope.async { // 删除本地用户手动上传的目标数据，然后从线上拉取目标数据
            val targetRecordDao = AppDataBase.getInstance().targetRecordDao()

            targetRecordDao.deleteMeasureUserUploadRecord() // 删除手动上传的数据

            // Same paging as the old-style goals: 100 per page, spread round-robin over five
            // buckets.
            if (newGoalCount > 0) {
                var page = (ceil(newGoalCount / 100F)).toInt()
                // 总页数放入多个列表中，以线程的逻辑进行拆分请求
                val jobIndexMap = LinkedHashMap<Int, ArrayList<Int>>().apply {
                    repeat(5) {
                        put(it, arrayListOf())
                    }
                }
                repeat(page) {
                    jobIndexMap[it % 5]?.add(it)
                }
                LogUtils.v(newGoalCount, page, jobIndexMap.toString())

                // 分批同步
                val jobLists = ArrayList<Job>()
                var exceptionBreak = false
                jobIndexMap.forEach { entry ->
                    val u = entry.value
                    if (u.isNotEmpty()) {
                        val job =
                            viewModel.launchIO({
                                    for (i in u) {
                                        // This endpoint takes a 1-based pageNum directly in a map,
                                        // unlike getGoalRecord, which builds its own JSON body.
                                        val param = mutableMapOf<String, Any>(
                                            "pageSize" to 100, "pageNum" to (i + 1)
                                        )
                                        val response = remoteRepository.queryGoalRecords(param)
                                        val dataBeans = ArrayList<TargetRecordData>()
                                        (response.data as GoalQueryBean).content.forEach {
                                            // Server ids already stored locally are read again for
                                            // every record, so ids inserted by other jobs before
                                            // this point are seen too.
                                            val allList =
                                                AppDataBase.getInstance().targetRecordDao().getAllServerIds()
                                            val set = allList.toSet()

                                            // 与本地缓存的目标设置时间相同但服务端 id 不同的记录跳过
                                            val targetRecordStr = MMKVUtils.getString("targetRecord_timeStamp","")
                                            // When nothing is cached under
                                            // "targetRecord_timeStamp", this time-stamp filter is
                                            // skipped entirely. A match skips only the current
                                            // record, not the rest of the page.
                                            if (!targetRecordStr.isNullOrEmpty()){
                                                val targetRecord = GsonUtils.fromJson(targetRecordStr, TargetRecordData::class.java)
                                                if (targetRecord != null && targetRecord.targetSetTs == it.targetSetTimestamp && it.id != targetRecord.serverId){
                                                    RnTrackingLog.startTracking("SyncBodyScaleDataFunction","syncBodyScaleData","过滤掉")
                                                    return@forEach
                                                }
                                            }
                                            // Records whose server id is already stored are not
                                            // inserted again. Missing optional values are stored
                                            // as 0 or "0".
                                            if (!set.contains(it.id)) {
                                                dataBeans.add(
                                                    TargetRecordData(
                                                        0L,
                                                        it.userId,
                                                        it.id,
                                                        it.targetType,
                                                        it.targetStatus,
                                                        it.targetSetTimestamp,
                                                        it.targetCompleteTimestamp?:0,
                                                        it.targetValue?:"0",
                                                        it.keepWeightUpperLimitValue?:"0",
                                                        it.keepWeightLowerLimitValue?:"0",
                                                        it.targetUnit,
                                                        it.targetPersistentTime?:0,
                                                        it.targetInitValue?:"0",
                                                        it.targetMilestoneStage,
                                                        it.isNewVersionRecord,
                                                        it.targetCompleteValue?:"0",
                                                        0
                                                    )
                                                )
                                            }
                                        }
                                        // One insert per page, holding only the records that
                                        // passed both filters. An empty list is passed when all of
                                        // them were skipped.
                                        AppDataBase.getInstance().targetRecordDao()
                                            .insertTargetList(dataBeans)
                                    }
                            }, {
                                // Logs the error message through LogManager, writes 0 under the
                                // sync flag and marks the new-style goal sync as failed.
                                LogManager.getInstance()?.infoAndPrint("v logger tag", it.message ?: "")
                                MMKVUtils.putInt("SYNC_BODY_FAT", 0)
                                exceptionBreak = true
                            }
                            )
                        jobLists.add(job)
                    }
                }
                jobLists.joinAll()
                // Unlike the other two blocks, this one does not cancel its jobs. It returns false
                // only after all of them have joined.
                if (exceptionBreak) return@async false
            }
            true
        }
        val syncData = viewModel.viewModelScope.async {
            // Sum of the server counts of every table, compared with the local row count at the
            // end.
            var bodyScaleTotalCount = 0
            // Tables are processed one after another: each table's jobs all join before the next
            // table starts, and a failure returns before later tables are touched.
            dataCount.forEach { table ->
                bodyScaleTotalCount += table.count
                // 以10个协程为一组进行
                val page = (ceil(table.count / 50F)).toInt()
                // Ten buckets here instead of five, so up to ten jobs request pages of one table
                // in parallel.
                val jobIndexMap = LinkedHashMap<Int, ArrayList<Int>>().apply {
                    repeat(10) {
                        put(it, arrayListOf())
                    }
                }
                repeat(page) {
                    jobIndexMap[it % 10]?.add(it)
                }
                LogUtils.v(table.toString(), page, jobIndexMap.toString())
                val bodyScaleJobLists = ArrayList<Job>()
                var exceptionBreak = false
                jobIndexMap.forEach { entry ->
                    val u = entry.value
                    if (u.isNotEmpty()) {
                        val job =
                            viewModel.launchJob({
                                withContext(Dispatchers.IO) {

                                    for (i in u) {
                                        // Passes the 0-based page index, the page size, the
                                        // table's user ids and the table's name for this one page.
                                        val response =
                                            getBodyScaleData(remoteApi,i, 50,table.userIds,table.tableName)
                                        // A null response counts as a failure, the same as a code
                                        // other than 101. A success with null data inserts nothing
                                        // and the loop continues.
                                        if (response != null && response.code == 101) { // 成功读取到数据
                                            if (response.data != null) {
                                                val bodyScaleModels = ArrayList<BodyScale>()
                                                response.data?.forEach {serverBodyScale ->
                                                    val allList =
                                                        AppDataBase.getInstance().bodyScaleDao().getAllServerIds()
                                                    val set = allList.toSet()
                                                    if (!set.contains(serverBodyScale.id)) {
                                                        bodyScaleModels.add(
                                                            BodyScaleManager.adapterSeverBodyScale(
                                                                serverBodyScale,
                                                                user
                                                            )
                                                        )
                                                    }
                                                }
                                                // All converted rows from one page go into a single
                                                // insert.
                                                insertBodyScaleData(bodyScaleModels)
                                            }
                                        } else {
                                            LogUtils.e("scale data sync exception,code = " +  response?.code)
                                            MMKVUtils.putInt("SYNC_BODY_FAT", 0)
                                            exceptionBreak = true
                                            // Leaves withContext, which stops this job's remaining
                                            // pages, while the other buckets keep running until
                                            // they finish.
                                            return@withContext
                                        }
                                    }
                                }
                            }, {
                                LogUtils.e("scale data sync exception")
                                MMKVUtils.putInt("SYNC_BODY_FAT", 0)
                                exceptionBreak = true
                            })
                        bodyScaleJobLists.add(job)
                    }
                }
                bodyScaleJobLists.joinAll()
                if (exceptionBreak) { // 一旦失败就强制终止所有协程
                    try {
                        bodyScaleJobLists.forEach {
                            it.cancel()
                        }
                    } catch (e: Exception) {
                    }
                    return@async false
                }
            }
            // Counts every local body-scale row, not only those from this run.
            val count = AppDataBase.getInstance().bodyScaleDao().getCount()
            LogUtils.v(
                count,
                bodyScaleTotalCount
            )
            // 判断本地数据个数和总数
            count >= bodyScaleTotalCount
        }
        // Results are checked in the order old goals, scale data, new goals. Returning early
        // leaves the remaining tasks running in the view model scope without waiting for them.
        if (!syncGoal.await()) return false
        if (!syncData.await()) return false
        return syncNewGoal.await()
    }

    /**
     * Builds a JSON body whose values are all strings, converting the 0-based index to a 1-based
     * page_num, for example index 2 becomes "3".
     */
    private suspend fun getGoalRecord(
        user: User,
        remoteApi: Api,
        pageSize: Int,
        pageNum: Int
    ): BaseResponse<List<GoalRecord>> {
        val requestBody = Gson().toJson(mutableMapOf<String, String>().apply {
            put("page_size", pageSize.toString())
            put("page_num", (pageNum + 1).toString())
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return remoteApi.queryAllGoalRecord(requestBody)
    }

    /**
     * pageNum becomes 1-based and stays an Int, pageSize is sent as a string, and userIds is
     * nested as a JSON array string. UserManager.getRequestBody then turns the map into the
     * request body.
     */
    private suspend fun getBodyScaleData(
        remoteApi: Api,
        pageNum: Int,
        pageSize: Int,
        userIds: List<String>,
        tableName: String
    ): BaseResponse<List<ServerBodyScale>>? {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum + 1
        params["pageSize"] = pageSize.toString()
        params["userIds"] = Gson().toJson(userIds)
        params["tableName"] = tableName
        return remoteApi.getBodyScaleDataByPage(UserManager.getRequestBody(params))
    }

    /**
     * Locks on this instance, so the up to ten scale jobs write to the body-scale table one at a
     * time.
     */
    @Synchronized
    private fun insertBodyScaleData(bodyScaleList: List<BodyScale>) {
        AppDataBase.getInstance().bodyScaleDao().insert(bodyScaleList)
    }
}
