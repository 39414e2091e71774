package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.daoEntity.BusinessCode
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.module.base.RequestException
import com.tormenix.module.entity.GoalQueryBean
import com.tormenix.module.entity.GoalResponseBean
import com.tormenix.module.entity.GoalUploadBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteRepository private constructor() {

    // Hands out the cached result (if still valid) first, then fetches from the remote API
    // and refreshes the cache entry.
    suspend inline fun <reified T> requestApiWithCache(
        userId: Long,
        path: String,
        params: Any?,
        cache: (T?) -> Unit,
        remote: (T?) -> Unit,
        deal: (T?) -> T?,
        overdueTime: Long
    ) {
        // This JSON is both the request body and part of the cache key, so parameters must
        // serialize identically to hit the same entry.
        val paramContent = GsonUtils.toJson(params)
        val httpParams = paramContent.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val cacheObj = AppDataBase.getInstance().remoteRequestCacheDao()
            .getCacheByPath(userId, path, paramContent)
        // A non-positive overdueTime means the cache never expires. Otherwise an entry stays valid
        // while timeStamp + overdueTime > now: an entry saved at 1000 with overdueTime 500 is
        // served only until now reaches 1500.
        val cacheContent =
            if (cacheObj == null) null else (if (overdueTime <= 0) cacheObj.content
            else if (cacheObj.timeStamp + overdueTime > TimeUtils.getNowMills()) cacheObj.content
            else null)
        // cache is always called exactly once before the network call, with null when the entry is
        // missing, expired or blank.
        if (cacheObj == null || cacheContent.isNullOrBlank()) cache(null)
        else
            cache(
                GsonUtils.fromJson(
                    cacheContent, object : TypeToken<T>() {}.type
                )
            )

        // Any exception, including an unknown path or a failing deal, is only logged. The existing
        // cache row is then left untouched, and remote may never be called.
        try {
            val requestRemote = requestRemoteApi(path, httpParams)
            var newDataContent = GsonUtils.toJson(requestRemote)
            // Changes are detected by comparing serialized JSON. When the response matches the
            // cached content, remote receives null, so callers must read null as "nothing new" as
            // well as "wrong type".
            if (newDataContent != cacheContent) {
                if (requestRemote is T) {
                    remote(requestRemote)
                    // The cache stores the output of deal, not the raw response.
                    newDataContent = GsonUtils.toJson(deal(requestRemote))
                } else {
                    remote(null)
                }
            } else {
                remote(null)
            }
            // When nothing changed, only the timestamp is refreshed, which restarts the expiry
            // window.
            if (newDataContent == cacheContent)
            {
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .updateTimeStamp(userId, path, paramContent, TimeUtils.getNowMills())
            } else {
                // Deleting before inserting keeps a single row per userId, path and parameters.
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .deleteCache(userId, path, paramContent)
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                    RemoteRequestCache(
                        0L,
                        userId,
                        TimeUtils.getNowMills(),
                        path,
                        paramContent,
                        newDataContent
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    /**
     * Paths must match these strings exactly, including any leading slash. Anything else throws
     * RequestException with code 1.
     */
    suspend fun requestRemoteApi(path: String, body: RequestBody): Any {
        return when (path) {
            "TormenixHealth/firebase/notice/getPermit" -> getNetService().getPushState(body)
                .preprocessedData().data
            "TormenixHealth/feedback/device/app/selectDeviceListAndLabels" -> getNetService().getFeedbackDevicesLabelList(body)
                .preprocessedData().data
            "/TormenixHealth/healthManage/dailyCalories" -> getNetService().getDailyCalories(body)
                .preprocessedData().data
            "TormenixHealth/app/notification/listNew" -> getNetService().getNotificationList(body)
                .preprocessedData().data
            "TormenixHealth/operation/getDeviceConfig" -> getNetService().deviceConfig(body)
                .preprocessedData().data
            else -> throw RequestException(
                1,
                "path error"
            )
        }
    }

    suspend fun pushAppUpGradeLastInfo(
        deviceNumber: String,
        firmwareType: Int = 0
    ): BaseResponse<DeviceFirmwareData> {
        return getNetService().pushAppUpGradeLastInfo(
            getRequestBody(
                mapOf(
                    "deviceNumber" to deviceNumber,
                    "firmwareType" to firmwareType,
                    "appId" to 1
                )
            )
        ).preprocessedData()
    }


    suspend fun saveUserGoal(json: RequestBody): BaseResponse<Long> {
        return getNetService().saveUserGoal(json).preprocessedData()
    }

    suspend fun goalRecordUpload(paramsMap: List<GoalUploadBean>): BaseResponse<List<GoalResponseBean>> {
        return getNetService().goalRecordUpload(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun queryGoalRecords(paramsMap: Map<String, Any>): BaseResponse<GoalQueryBean> {
        return getNetService().queryGoalRecords(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun deleteGoal(paramsMap: Map<String, Any>): BaseResponse<Any> {
        return getNetService().deleteGoal(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun getSplashConfig(userId: String): BaseResponse<SplashConfigBean> {
        return getNetService().getSplashConfig(userId)
    }

    suspend fun codingList(type: String = ""): BaseResponse<List<BusinessCode>> {
        // An empty type sends no "type" key at all.
        return getNetService().codingList(if (type.isEmpty()) mutableMapOf() else mutableMapOf("type" to type))
            .preprocessedData()
    }

    companion object {

        fun getRequestBody(params: Any): RequestBody {
            return GsonUtils.toJson(params)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }
}
