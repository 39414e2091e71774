/*
 * Replaces a user's locally stored act records with a fresh copy fetched page by page from the
 * remote repository. syncActManagementRecord first clears the user's rows. It then spreads the
 * page range over at most ten coroutines launched through the view model and waits for them before
 * returning true. Each coroutine fetches its pages with getActManagementList and passes non-empty
 * results to insertActRecord, whose shared mutex lets only one batch be converted and inserted at
 * a time.
 */
package com.tormenix.health.act.function

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.ActManagementListNetworkBean
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.health.act.util.ActTypeConvertUtil
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kotlin.math.ceil

class SyncActDataFunction(private val viewModel: AndroidViewModel) {
    private val remoteRepository: ActRemoteRepository by lazy { ActRemoteRepository() }

    /**
     * Shared by every page-worker coroutine, so database inserts from different workers never
     * overlap.
     */
    private val mutex1 = Mutex()


    suspend fun syncActManagementRecord(user: User, dataCount: Int): Boolean {
        val job = viewModel.viewModelScope.async {
            withContext(Dispatchers.IO) {
                // Runs before any page is fetched, so the user's table ends up holding only rows
                // inserted by this sync.
                AppDataBase.getInstance().actRecordDao().deleteAllRecordsByUser(user.id)
                val pageSize = 100
                // Rounds up so that a partial last page is still fetched: 250 records give
                // ceil(2.5) = 3 pages, and a count of 0 gives no pages and no workers.
                val totalPageCount = ceil(dataCount / pageSize.toFloat()).toInt()
                val threadCount = 10
                // 创建一个LinkedHashMap来存储线程索引及其页码列表的映射
                val pageResults = LinkedHashMap<Int, MutableList<Int>>()
                // 为每个线程初始化空的页码列表
                for (threadIndex in 0 until threadCount) {
                    pageResults[threadIndex] = mutableListOf()
                }
                // 按轮询方式分配页码到不同的线程
                for (pageIndex in 0 until totalPageCount) {
                    // Round-robin split: with 23 pages, worker 0 gets pages 0, 10 and 20, and
                    // worker 3 gets pages 3 and 13.
                    val threadIndex = pageIndex % threadCount
                    pageResults[threadIndex]?.add(pageIndex)
                }
                LogUtils.d("syncActManagementRecord", dataCount, pageSize, totalPageCount)

                val jobList = mutableListOf<Job>()
                pageResults.forEach { (_, value) ->
                    if (value.isNotEmpty()) {
                        val threadJob = viewModel.launchIO{
                            for (pageIndex in value) {
                                val materialDataResult = getActManagementList(user, pageIndex, pageSize)
                                // A page whose response code is not 101 is skipped without retry,
                                // and the sync still returns true.
                                if (materialDataResult.code == 101) {
                                    val actManagementList = materialDataResult.data
                                    LogUtils.d("syncActManagementRecord", pageIndex, actManagementList?.size)
                                    if (!actManagementList.isNullOrEmpty()) {
                                        insertActRecord(user, actManagementList)
                                    }
                                }
                            }
                        }
                        // A null result is skipped, so joinAll waits only on the jobs collected
                        // here.
                        threadJob?.let {
                            jobList.add(it)
                        }
                    }
                }
                // 等待所有线程完成
                jobList.joinAll()
                true
            }
        }
        // Suspends the caller until every worker has joined; the work runs in viewModelScope, so
        // clearing the view model cancels it.
        return job.await()
    }

    private suspend fun getActManagementList(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<ActManagementListNetworkBean>>{
        val request = HashMap<String, Any>()
        // Pages are counted from zero here but sent from one, so page 0 is requested as pageNum 1.
        request["pageNum"] = pageNum + 1
        request["pageSize"] = pageSize.toString()
        request["userId"] = user.id.toString()
        return remoteRepository.getActManagementList(request)
    }

    private suspend fun insertActRecord(user: User, beanList: List<ActManagementListNetworkBean>) {
        try {
            mutex1.withLock{
                val actRecordList = beanList.map { ActTypeConvertUtil.run { it.networkBeanToRecord(user) } }
                LogUtils.d("insertActRecord", "insert size:${ actRecordList.size }")
                val actRecordDao = AppDataBase.getInstance().actRecordDao()
                actRecordDao.insert(actRecordList)
            }
        } catch (e: Exception) {
            // A failed conversion or insert is printed and swallowed, so that batch is lost while
            // the other pages carry on.
            e.printStackTrace()
        }
    }
}
