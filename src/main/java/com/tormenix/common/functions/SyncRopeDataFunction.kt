/*
 * Downloads a user's rope records from the remote API page by page and stores them in the local
 * database, fetching up to ten groups of pages in parallel. syncRopeData runs inside the view
 * model's scope and suspends until every group job has finished; when count is zero or less it
 * fetches nothing. Each group walks its pages in order, and a bad response code or an error passed
 * to onError calls syncFailed, which can therefore run more than once in one sync. The returned
 * value is true whenever the block completes, so callers learn of failures only through
 * syncFailed.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.ceil

class SyncRopeDataFunction(
    private val viewModel:AndroidViewModel
){
    suspend fun syncRopeData(user: User, remoteApi: Api, count:Int, syncFailed:()->Unit):Boolean{
        return viewModel.viewModelScope.async {
            val maxPageSize = 100
            if (count>0){
                // Rows for this user with status 1 are deleted before any page is fetched, so the
                // pages returned by the server take their place.
                AppDataBase.getInstance().ropeDataDao().deleteStatusById(user.id,1)
                // count is the total number of records, so 250 records give ceil(2.5) = 3 pages.
                val page = ceil(count.toFloat()/maxPageSize)
                val pageProcNum = page.toInt()
                // spread the pages over 10 groups, each group is fetched by its own job
                val pageGroup = mutableMapOf<Int,MutableList<Int>>()
                for (i in 0 until 10) {
                    pageGroup[i] = mutableListOf()
                }
                for (i in 0 until pageProcNum) {
                    // Pages are dealt round-robin: with 15 pages, group 0 gets indices 0 and 10,
                    // group 4 gets 4 and 14, and groups 5 to 9 get one page each.
                    pageGroup[i%10]?.add(i)
                }
                LogUtils.v(count,pageProcNum,pageGroup.toString())
                val jobs = mutableListOf<Job>()
                val language = getLanguage()
                val reqBody = HashMap<String, String>().apply {
                    put("device_type_id", "1")
                    put("page_size", maxPageSize.toString())
                    // The language code ja is sent as jp; every other code is sent unchanged.
                    put("language", if (language == "ja") "jp" else language)
                }
                (pageGroup as MutableMap<Int, List<Int>>).forEach {
                    val index = it.key
                    val pages = it.value
                    // Empty groups get no job, so fewer than 10 pages start fewer than 10 jobs.
                    if (pages.isNotEmpty()){
                        jobs.add(viewModel.launchJob(block = {
                            withContext(Dispatchers.IO){
                                for (page in pages) {
                                    // Page indices are 0-based, while the request's page_num is
                                    // 1-based.
                                    val pageNum = (page+1).toString()
                                    // own copy per request, the jobs run in parallel
                                    val pageBody = HashMap(reqBody)
                                    pageBody["page_num"] = pageNum
                                    val json = GsonUtils.toJson(pageBody)
                                    val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                                    val response = remoteApi.getRopeData(body)
                                    // Only code 101 counts as success; any other code reports
                                    // failure and stops this group alone, while the other groups
                                    // keep fetching.
                                    if (response.code != 101) {
                                        syncFailed.invoke()
                                        break
                                    }
                                    val data = RopeData.reversAdapter(response.data,user.id)
                                    AppDataBase.getInstance().ropeDataDao()
                                        .insertAll(data!!)
                                }

                            }

                        }, onError = { e ->
                            LogUtils.d(e.message)
                            syncFailed.invoke()
                        }))
                    }
                }
                // Waits for every group job to finish before the block returns true.
                jobs.joinAll()
            }

            true
        }.await()
    }
}
