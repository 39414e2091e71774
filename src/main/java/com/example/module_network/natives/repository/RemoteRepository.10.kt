package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeCustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeDataUploadResult
import com.tormenix.database.daoEntity.RemoteRequestCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteRepository {

    companion object {
        /**
         * The params are serialized with Gson into a UTF-8 JSON request body.
         */
        fun getRequestBody(params: Any): RequestBody =
            GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    //身材数据
    suspend fun setTapeGoalsV2(paramsList: List<Map<String, Any>>): BaseResponse<List<SetupGoalBean>> {
        val response = getNetService().setTapeGoalsV2(getRequestBody(paramsList))
        return preprocessedData(response)
    }

    suspend fun modifyCustomBodyName(paramsList: List<Map<String, Any>>): BaseResponse<List<Boolean>> {
        val response = getNetService().modifyCustomBodyName(getRequestBody(paramsList))
        return preprocessedData(response)
    }

    suspend fun uploadTapeDataV2(uploadTapeList: List<Tape>): BaseResponse<List<TapeDataUploadResult>> {
        val response = getNetService().uploadTapeDataV2(getRequestBody(uploadTapeList))
        return preprocessedData(response)
    }

    suspend fun getTapeCustomBodyV1(params: Map<String, String>): BaseResponse<List<TapeCustomBodyBean>> {
        val response = getNetService().getTapeCustomBodyV1(getRequestBody(params))
        return preprocessedData(response)
    }

    suspend fun uploadTapeCollect(params: Map<String, Any>): BaseResponse<String> {
        val response = getNetService().uploadTapeCollect(getRequestBody(params))
        return preprocessedData(response)
    }

    /***
     * 静默请求接口 并缓存
     * @param T 数据类型
     * @param path 路径
     * @param params 请求参数
     * @param cache 命中缓存后的回调
     * @param remote 请求后的回调
     * @param deal 请求后先处理数据再缓存
     * @param overdueTime 不传或者传入<=0 则永久有效
     */
    suspend inline fun <reified T> requestRemoteApiWithCache(
        userId: Long,
        path: String,
        params: Any,
        crossinline cache: (T?) -> Unit,
        crossinline remote: (T?) -> Unit,
        crossinline deal: (T) -> T = { it },
        overdueTime: Long = 0L
    ) {
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val dao = AppDataBase.getInstance().remoteRequestCacheDao()
        // The cache key is userId, path and the serialized params, so the same params serialized
        // in a different field order miss the cache.
        val cacheData = dao.getCacheByPath(userId, path, json)
        val oldResult = cacheData?.let {
            if (overdueTime <= 0L) {
                it.content
            } else {
                // An entry stays valid while timeStamp + overdueTime is later than now, e.g.
                // timeStamp 1000 and overdueTime 500 stay valid until 1500.
                if ((it.timeStamp + overdueTime) > TimeUtils.getNowMills()) {
                    it.content
                } else {
                    null
                }
            }
        }
        // A missing, expired or blank entry all report cache(null).
        if (cacheData == null || oldResult.isNullOrBlank()) {
            cache(null)
        } else {
            cache(GsonUtils.fromJson(oldResult, object : TypeToken<T?>() {}.type))
        }
        // The request sits outside the try, so a failure here reaches the caller after cache has
        // already been invoked, and the stored entry is left untouched.
        val result = requestRemoteApi(path, requestBody)
        try {
            var resultString = GsonUtils.toJson(result)
            // This compares the raw result's JSON with the stored content, which was saved after
            // deal. When deal changes the data, the two never match and remote fires on every
            // call.
            if (resultString != oldResult) {
                // Checks against the reified T. A result of another type gives remote(null), but
                // its raw JSON is still cached.
                if (result is T) {
                    remote(result)
                    //对数据进行统一处理后再缓存
                    resultString = GsonUtils.toJson(deal(result))
                } else {
                    remote(null)
                }
            } else {
                // remote(null) here means the data is unchanged, so the value already passed to
                // cache still stands.
                remote(null)
            }
            //如果与旧数据不同，则重置
            if (resultString != oldResult) {
                // The old row for this key is deleted before the insert.
                AppDataBase.getInstance().remoteRequestCacheDao().deleteCache(userId, path, json)
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(RemoteRequestCache(userId = userId, timeStamp = TimeUtils.getNowMills(), path = path, json = json, content = resultString))
            } else {
                AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(userId, path, json, TimeUtils.getNowMills())
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    /***
     * 静默请求接口 并缓存，请求过程中的异常会被捕获
     * @param T 数据类型
     * @param path 路径
     * @param params 请求参数
     * @param cache 命中缓存后的回调
     * @param remote 请求后的回调
     * @param deal 请求后先处理数据再缓存
     * @param overdueTime 不传或者传入<=0 则永久有效
     */
    suspend inline fun <reified T> requestApiWithCache(
        userId: Long,
        path: String,
        params: Any,
        crossinline cache: (T?) -> Unit,
        crossinline remote: (T?) -> Unit,
        crossinline deal: (T) -> T = { it },
        overdueTime: Long = 0L
    ) {
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val dao = AppDataBase.getInstance().remoteRequestCacheDao()
        val cacheData = dao.getCacheByPath(userId, path, json)
        val oldResult = cacheData?.let {
            if (overdueTime <= 0L) {
                it.content
            } else {
                if ((it.timeStamp + overdueTime) > TimeUtils.getNowMills()) {
                    it.content
                } else {
                    null
                }
            }
        }
        if (cacheData == null || oldResult.isNullOrBlank()) {
            cache(null)
        } else {
            cache(GsonUtils.fromJson(oldResult, object : TypeToken<T?>() {}.type))
        }
        // Unlike requestRemoteApiWithCache, the request is inside the try, so a network failure is
        // only logged and remote is never called.
        try {
            val result = requestRemoteApi(path, requestBody)
            var resultString = GsonUtils.toJson(result)
            if (resultString != oldResult) {
                if (result is T) {
                    remote(result)
                    //对数据进行统一处理后再缓存
                    resultString = GsonUtils.toJson(deal(result))
                } else {
                    remote(null)
                }
            } else {
                remote(null)
            }
            //如果与旧数据不同，则重置
            if (resultString != oldResult) {
                AppDataBase.getInstance().remoteRequestCacheDao().deleteCache(userId, path, json)
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(RemoteRequestCache(userId = userId, timeStamp = TimeUtils.getNowMills(), path = path, json = json, content = resultString))
            } else {
                AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(userId, path, json, TimeUtils.getNowMills())
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

}
