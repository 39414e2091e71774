package com.tormenix.common.third

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.ThirdPartScaleHistory
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.utils.TimeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

object ThirdPartSyncManager {
    suspend fun syncToRHServer(list: MutableList<ThirdPartScaleData>) {
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return
        // When isNormalMode is 1, nothing is uploaded, not even the source type.
        if(user.isNormalMode == 1) {
            return;
        }

        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["userId"] = user.id.toString()
        headerMap["token"] = user.token

        val uploadList: MutableList<ThirdPartScaleData> = mutableListOf( )
        uploadList.addAll(
            list.filter {
                // Only records neither marked synced nor already holding a server id are sent.
                it.isSync != 1 && it.serverId == 0L
            }.toMutableList()
        )
        if (uploadList.size <= 0) {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "过滤掉isSync与serverId后发现没有要上传的数据，不作上传"
            )
            return
        }

        val service = RetrofitUtils.getService()
        // Round-tripping through JSON copies the matching fields into the history type; user
        // fields are filled in below.
        val scaleApiDataList: MutableList<ThirdPartScaleHistory> = GsonUtils.fromJson(
            GsonUtils.toJson(uploadList),
            object : TypeToken<MutableList<ThirdPartScaleHistory>>() {}.type
        )
        for (scaleApiData in scaleApiDataList)
        {
            scaleApiData.localCreatedAt =
                TimeUtils.getTime(Date(scaleApiData.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS)
                scaleApiData.bUserId = user.id.toString()
                scaleApiData.gender = user.gender
                // A zero height falls back to 180 only when categoryType is 0.
                scaleApiData.height = if (user.categoryType == 0 && user.height == 0f) 180f else user.height
                scaleApiData.birthday = user.birthday
                scaleApiData.datasource = 3
        }
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncToRHServer()",
            "要上传的列表大小:" + uploadList.size +"，Gson().toJson(history):"+ Gson().toJson(scaleApiDataList)
        )
        val iList = Gson().toJson(scaleApiDataList)
        val requestBody =
            iList.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // A failure is only logged; the records keep serverId 0 and are picked up again on the
        // next call.
        try {
            val serverMessageListNetBackBean = service.uploadMeasureData(headerMap, requestBody)
            if (serverMessageListNetBackBean != null) {
                if (serverMessageListNetBackBean.code == 101) {
                    // The i-th returned id is written to the record with the i-th uploaded
                    // timeStamp, so this relies on the response keeping the request order.
                    for (i in serverMessageListNetBackBean.data.indices) {
                        val serverBodyScale = serverMessageListNetBackBean.data[i]
                        AppDataBase.INSTANCE!!.thirdPartDao()
                            .updateServerId(
                                uploadList[i].timeStamp,
                                serverBodyScale!!.id
                            )
                    }
                    RnTrackingLog.startTracking(
                        "ThirdPartSyncManager",
                        "syncToRHServer()",
                        "上传数据成功！"
                    )
                }
            }
        } catch (e: Exception) {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "同步三方数据时发生异常，异常内容是:" + e.message
            )
        }

        // 上传showSourceType类型
        val thirdPartScaleData: ThirdPartScaleData? =
            AppDataBase.getInstance().thirdPartDao().findRecentThirdDataOneByUserId(user.id)
        // This step runs whether the upload above succeeded, failed or had nothing to send.
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncToRHServer()",
            "开始上传showSourceType类型，最近一条数据:${thirdPartScaleData?.thirdPartName},createTime:${thirdPartScaleData?.createTime},timeStamp:${thirdPartScaleData?.timeStamp}"
        )
        if (thirdPartScaleData != null) {
            this.syncShowSourceTypeToServer(thirdPartScaleData.isAuto, thirdPartScaleData.createTime!!, user.id)
        } else {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "上传sourceType失败。原因是没有最近一条数据信息"
            )
        }
    }
}
