/*
 * Asks the server which third-party sources synced data for a user and keeps that list on the
 * manager. The user id is posted as a JSON body. If an entry's date equals today's date, its type
 * becomes currentChannelType.
 */
package com.tormenix.common.third

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.SyncShowSourceTypeResp
import com.tormenix.module.DLog.RnTrackingLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//从服务器获取从哪些第三方同步过来的数据统计表
internal suspend fun ThirdPartSyncManager.fetchSourceTypes(
    thirdPartApi: Api,
    userId: Long
) {
    val params1 = HashMap<String, Any>()
    params1["userId"] = userId
    val requestBody1 = GsonUtils.toJson(params1)
        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    val sourceTypes =
        thirdPartApi.getThirdPartyDatasource(requestBody1)
    // The old list is replaced by a new mutable copy of the response data.
    sourceTypeList = sourceTypes.data.toMutableList()


    val content = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dateStr = LocalDate.now().format(content)
    // Dates are compared as "yyyy-MM-dd" strings, and only the first match is used. If nothing
    // matches, currentChannelType keeps its earlier value.
    val first: SyncShowSourceTypeResp? = sourceTypeList.firstOrNull {
        it.date == dateStr
    }
    if (first != null) {
        currentChannelType = first.type
    }
    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "syncFromServer",
        "开始从服务器获取sourceType:" + sourceTypes.data.size + ",data:" + sourceTypes.data
    )
}
