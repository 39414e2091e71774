/*
 * Fetches third-party measurement records from the server page by page on the IO dispatcher and
 * stores the ones the local database lacks. For each entry in pageList it sets a one-based pageNum
 * in the shared request map, posts the map as JSON, converts each returned item into a record for
 * the user, and logs each record. If the user's table is empty it inserts every record; otherwise
 * it inserts only records whose userId and timeStamp are not already stored. A response without
 * code 101 sets exceptionBreak, stores 0 under SYNC_THIRD, calls failNotifyRN and stops all
 * paging.
 */
package com.tormenix.common.third

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.utils.MMKVUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//从第几页开始，第几页结束
suspend fun syncFromServerPages(
    pageList: MutableList<Int>,
    syncFromServerJson: HashMap<String, Any>,
    api: Api,
    exceptionBreak: Ref.BooleanRef,
    failNotifyRN: () -> Unit,
    serverTotalNum: Ref.IntRef,
    user: User
) {
    return withContext(Dispatchers.IO) {
        for (i in pageList) {
            // pageList holds zero-based indices, so index 0 requests pageNum 1; the caller's map
            // is changed in place and keeps the last page number.
            syncFromServerJson["pageNum"] = i.plus(1)

            //请求当前页数据
            val parseJson = GsonUtils.toJson(syncFromServerJson)
            val jsonRequestBody: RequestBody =
                parseJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val collectData = api.queryThirdPartyMeasureData(jsonRequestBody)
            // A null response also counts as failure, since the safe call yields null rather than
            // 101.
            if (collectData?.code != 101) {
                exceptionBreak.element = true
                MMKVUtils.putInt("SYNC_THIRD", 0)
                failNotifyRN.invoke()
                // Returning from withContext ends the whole loop, so no later page in pageList is
                // requested.
                return@withContext
            }

            //没有数据的时候直接跳过
            val pageData = collectData.data ?: continue

            //整理数据
            val measureDataList = pageData.map {
                ThirdPartManager.convertServiceDataToMeasureData(it, user.id)
            }.toMutableList()
            // This is overwritten per page, not summed: pages of 20 and then 7 records leave it at
            // 7.
            serverTotalNum.element = measureDataList.size
            for (record in measureDataList) {
                RnTrackingLog.startTracking(
                    "ThirdPartSyncManager",
                    "syncFromServer()",
                    "从云端获取到数据:timeStamp:${record.timeStamp},thirdPartName:${record.thirdPartName},serverId:${record.serverId},weight:${record.weight},showSourceType:${record.showSourceType},isAuto:${record.isAuto},userID:${record.userId}"
                )
            }

            //进行数据过滤然后插入库
            val dbListUserDate = AppDataBase.getInstance().thirdPartDao().getUserTimeStamp(user.id)
                ?: continue

            // A null stored list skips the page above; an empty one means every converted record
            // goes in without filtering.
            if (dbListUserDate.isEmpty()) {
                RnTrackingLog.startTracking(
                    "ThirdPartSyncManager",
                    "syncFromServer()",
                    "从云端获取数据后发现数据库是空的，全量插入数据"
                )
                // Both insert paths run parseSourceType on the list before insertAll.
                ThirdPartSyncManager.parseSourceType(measureDataList, ThirdPartSyncManager.sourceTypeList)
                AppDataBase.getInstance().thirdPartDao().insertAll(measureDataList)
            } else {
                //过滤掉数据库中已存在的数据
                val filterData = measureDataList.filter { thirdPartMeasureData ->
                    !dbListUserDate.any { t ->
                        t.userId == thirdPartMeasureData.userId && t.timeStamp == thirdPartMeasureData.timeStamp
                    }
                }.toMutableList()

                // Records are checked only against rows already stored, so two records in the same
                // page with equal userId and timeStamp both pass.
                if (filterData.isNotEmpty()) {
                    ThirdPartSyncManager.parseSourceType(filterData, ThirdPartSyncManager.sourceTypeList)
                    //数据插入
                    AppDataBase.getInstance().thirdPartDao().insertAll(filterData)
                    RnTrackingLog.startTracking(
                        "ThirdPartSyncManager",
                        "syncFromServer()",
                        "从云端获取数据并进行过滤后的列表大小:${filterData.size}"
                    )
                } else {
                    RnTrackingLog.startTracking(
                        "ThirdPartSyncManager",
                        "syncFromServer()",
                        "从云端获取数据后发现没有需要插入的数据"
                    )
                }
            }
        }
    }
}
