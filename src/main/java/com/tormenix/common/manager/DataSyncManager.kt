/*
 * Syncs goal records and bound devices from the server into the local Room database, and reports
 * each outcome through SyncDataCallBack. Goal sync has two steps: a count request sets the page
 * total, then the local goal table is cleared. Each page is then fetched on a four-thread pool by
 * the page-level overload, which maps the items and inserts them. Device sync reads the stored
 * user first, then makes a blocking Retrofit call in a global coroutine and stores the Bluetooth
 * devices.
 */
package com.tormenix.common.manager

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.manager.SyncDataCallBack
import com.tormenix.module_ble.DeviceConstant
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 数据同步
 */
object DataSyncManager {
    val jpScaleModel = arrayListOf("ES-CS20M(V3.2)", "ES-32MD(V3.2)", "MAES-28P1(V3.2)")

    fun syncGoalRecord(context: Context, callBack: SyncDataCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val goalMap = HashMap<String, String>()
                val body: RequestBody =
                    Gson().toJson(goalMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val baseResponse = RetrofitUtils.service.countGoalRecord(body)
                // Only a response with code 101 and non-null data counts as success; anything else
                // reports false and stops before the local table is touched.
                if (baseResponse == null || baseResponse.code != 101 || baseResponse.data == null) {
                    callBack.syncSuccess(false)
                    return@launch
                }
                // The first element of the returned list is read as the total number of goal
                // records on the server.
                val list: List<Int> = baseResponse.data as List<Int>
                // Local goals are wiped before the pages are fetched, so the table ends up holding
                // only what the pages return.
                AppDataBase.getInstance(context).goalRecord().deleteAll()
                if (list.isEmpty()) return@launch
                if (list[0] <= 0) return@launch
                // 每页100条，按页数并发拉取
                val total = ceil(list[0] / 100f).toInt()
                // A fixed pool of four threads limits page requests to four at a time; it is
                // closed only after every page finishes.
                val dispatcher = Executors.newFixedThreadPool(4).asCoroutineDispatcher()
                // The async blocks are children of this launch, so join waits for every page
                // before the dispatcher is closed.
                launch {
                    for (i in 0 until total) {
                        async(dispatcher) {
                            // Each page reports through the same callback, so callBack can fire
                            // once per page.
                            syncGoalRecord(context, i, callBack)
                        }
                    }
                }.join()
                dispatcher.close()
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.syncSuccess(false)
            }
        }
    }

    /**
     * 同步目标
     */
    suspend fun syncGoalRecord(context: Context, pageNum: Int, callBack: SyncDataCallBack) {
        LogUtils.d(pageNum)
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
        // With no stored user, or isNormalMode equal to 1, the page is skipped and no callback is
        // made.
        if (userInfo == null || userInfo.isNormalMode == 1) return

        //同步goal data
        val goalMap = HashMap<String, String>()
        goalMap["page_size"] = "100"
        // The server page number is one-based, so pageNum 0 is sent as "1".
        goalMap["page_num"] = "${pageNum + 1}"
        val body: RequestBody =
            Gson().toJson(goalMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        try {
            val baseResponse = RetrofitUtils.service.queryAllGoalRecord(body)
            // A null response ends the method without calling the callback.
            if (baseResponse != null) {
                if (baseResponse.code == 101) {
                    //拿到本页的目标记录
                    val goalList = ArrayList<GoalRecord>()
                    for (goal in baseResponse.data) {
                        val goalRecord = GoalRecord()
                        goalRecord.serverId = goal.id
                        goalRecord.userId = goal.userId
                        goalRecord.status = goal.status
                        goalRecord.type = goal.type
                        goalRecord.startTime = goal.startTime
                        goalRecord.completeTime = goal.completeTime
                        goalRecord.goalValue = goal.goalValue
                        goalRecord.goalUnit = goal.goalUnit
                        goalRecord.direction = goal.direction
                        goalRecord.offsetTime = goal.offsetTime
                        goalList.add(goalRecord)
                    }
                    // Each page inserts its own batch, so pages land in the table in whatever
                    // order they finish.
                    AppDataBase.getInstance(context).goalRecord().insertList(goalList)
                    callBack.syncSuccess(true)
                } else {
                    callBack.syncSuccess(false)
                }
            }
        } catch (e: Exception) {
            callBack.syncSuccess(false)
            e.printStackTrace()
        }
    }

    /**
     * 同步绑定的设备列表
     */
    fun syncDeviceList(context: Context, callBack: SyncDataCallBack, wifiFlag: Boolean) {
        // This user check runs on the caller's thread before any coroutine starts; it returns
        // silently when sync does not apply.
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
        if (userInfo == null || userInfo.isNormalMode == 1) return

        val body: RequestBody =
            Gson().toJson(HashMap<String, Any>().apply {
                put(
                    "deviceTypes",
                    DeviceConstant.supportDeviceType.toMutableList()
                )
            })
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        //同步设备列表
        GlobalScope.launch {
            try {
                // execute() makes a blocking call, which is allowed here because it runs off the
                // caller's thread in GlobalScope.
                val baseResponse = RetrofitUtils.service.getBindingDeviceList(body).execute()
                if (baseResponse.isSuccessful) {
                    baseResponse.body()?.data?.apply {
                        // When wifiFlag is true nothing is stored, but a successful HTTP response
                        // still reports true.
                        if (!wifiFlag) {
                            bluetooth?.apply {
                                if (this.isEmpty()) return@apply
                                this.forEachIndexed { _, deviceEntity ->
                                    deviceEntity.userId = userInfo.id.toString()
                                    AppDataBase.getInstance(context).deviceDao().insertAll(deviceEntity)
                                }
                            }
                        }
                    }
                    // Success depends only on the HTTP status, even when the body or its data is
                    // null.
                    callBack.syncSuccess(true)
                } else {
                    callBack.syncSuccess(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.syncSuccess(false)
            }
        }

    }

}
