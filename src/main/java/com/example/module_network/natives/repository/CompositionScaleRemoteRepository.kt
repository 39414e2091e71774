/*
 * Wraps the lazily built Retrofit Api service for body composition scale data, uploading
 * measurements, user weights and goal records and fetching counts, measurements and goals. Every
 * suspend method awaits one service call and passes the result through preprocessedData, which
 * returns the response only for code 101 or 502 and otherwise throws RequestException, so callers
 * get either an accepted response or an exception. uploadMeasureData and goalRecordUpload
 * serialize their lists to JSON with getRequestBody, updateUsersWeight takes a body already built,
 * and the query methods hand their maps straight to the service.
 */
package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.CompositionDataCount
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.ResUploadMeasureData
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.CompositionScaleGoalUploadBean
import com.tormenix.database.daoEntity.ServiceGoalData
import com.tormenix.module.base.RequestException
import com.tormenix.module.entity.GoalResponseBean

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Body

/**
 * CompositionScaleRemoteRepository
 * <p>
 * Web云端服务测量数据上传仓库
 */
class CompositionScaleRemoteRepository @Inject constructor() {
    /**
     * Created on first access and then reused by every request made through this instance.
     */
    val netService: Api by lazy { RetrofitUtils.getService() }

    /**
     * 网速请求前置处理
     */
    private fun <T : BaseResponse<*>> preprocessedData(
        baseBean: T?,
        requestTag: String? = null,
    ): T {
        return if (baseBean != null) {
            // Only codes 101 and 502 count as accepted; any other code, such as 200, throws with
            // the tag and server message joined.
            if (baseBean.code == 101 || baseBean.code == 502) {
                return baseBean
            } else {
                throw RequestException(baseBean.code, requestTag + baseBean.msg)
            }
        } else {
            // A null response becomes RequestException code 1001.
            return throw RequestException(1001, "response为空$requestTag")
        }
    }

    /**
     * 获取请求体
     */
    fun getRequestBody(params: Any): RequestBody {
        val json = GsonUtils.toJson(params)
        // Any object Gson can serialize works here; a list becomes a JSON array, sent with a UTF-8
        // JSON media type.
        return json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * 上传测量数据
     */
    suspend fun uploadMeasureData(list: List<MeasureDataInfo>): BaseResponse<List<ResUploadMeasureData>> {
        val requestBody = getRequestBody(list)

        val res = netService.uploadCompScaleMeasureData(requestBody)

        return preprocessedData(res)
    }

    /**
     * The caller must supply a ready JSON body, for example one from getRequestBody.
     */
    suspend fun updateUsersWeight(@Body requestBody: RequestBody): BaseResponse<Any?> {
        val res = netService.batchUpdateUserWeight(requestBody)

        return preprocessedData(res)
    }

    /**
     * 目标记录上传
     */
    suspend fun goalRecordUpload(paramsMap: List<CompositionScaleGoalUploadBean>): BaseResponse<List<GoalResponseBean>> {
        val requestBody = getRequestBody(paramsMap)
        val res = netService.goalRecordUpload(requestBody)

        return preprocessedData(res)
    }

    /**
     * 获取身体成分测量数据统计
     */
    suspend fun getDataCount(): BaseResponse<CompositionDataCount> {
        val res = netService.getCompositionDataCount()

        return preprocessedData(res)
    }

    /**
     * 获取身体成分测量数据
     */
    suspend fun getMeasureData(params: Map<String, Any>): BaseResponse<List<MeasureDataInfo>> {
        val res = netService.getCompositionMeasureData(params)

        return preprocessedData(res)
    }

    /**
     * 获取身体成分目标数据
     */
    suspend fun getGoalData(paramsMap: Map<String, Any?>): BaseResponse<ServiceGoalData> {
        val res = netService.getCompositionGoalData(paramsMap)

        return preprocessedData(res)
    }

}
