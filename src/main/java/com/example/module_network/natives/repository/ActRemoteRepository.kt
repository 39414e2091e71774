/*
 * Exposes the activity-related remote calls as suspend functions that forward their parameters to
 * a Retrofit service and run each reply through one shared check. Each call returns the response
 * itself only when the check passes; otherwise a RequestException is thrown, so callers must catch
 * it. Every call but getDataCount goes through the lazily fetched actService.
 */
package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.bean.ActManagementListNetworkBean
import com.example.module_network.bean.ActTypeList
import com.example.module_network.bean.DelActRecordRespBean
import com.example.module_network.bean.TrackActReqBean
import com.example.module_network.bean.TrackActRespBean
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.UserDeviceCount
import com.tormenix.module.base.RequestException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ActRemoteRepository @Inject constructor() {

    /**
     * Lazy delays reading RetrofitUtils.actService until the first request, then reuses that same
     * instance for every later call.
     */
    private val netService by lazy {
        RetrofitUtils.actService
    }

    // Codes 101 and 502 count as success; a null response or any other code raises RequestException.
    private fun <T : BaseResponse<*>> preprocessedData(baseBean: T?, requestTag: String? = null): T {
        if (baseBean == null) {
            // A missing body has no server code, so the fixed code 1001 marks it.
            throw RequestException(code = 1001, message = "response为空$requestTag")
        }
        if (baseBean.code == 101 || baseBean.code == 502) {
            return baseBean
        }
        // The server's own code is kept, so callers can branch on it; the message is the tag
        // followed by the server's msg.
        throw RequestException(code = baseBean.code, message = "$requestTag" + baseBean.msg)
    }

    fun getRequestBody(params: Any): RequestBody {
        // Gson turns any object into a JSON string, sent with a JSON content type.
        return GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    suspend fun queryActTypeList(params: Map<String, Any>): BaseResponse<ActTypeList> {
        return preprocessedData(netService.queryActTypeList(params))
    }

    suspend fun recordAct(params: TrackActReqBean): BaseResponse<TrackActRespBean> {
        return preprocessedData(netService.recordAct(params))
    }

    suspend fun deleteActType(params: Map<String, Any>): BaseResponse<Any> {
        return preprocessedData(netService.deleteActType(params))
    }

    suspend fun getIcon(params: Map<String, Any>): BaseResponse<ArrayList<String>> {
        return preprocessedData(netService.getIcon(params))
    }

    suspend fun createCustomAct(params: Map<String, Any>): BaseResponse<Any> {
        return preprocessedData(netService.createCustomAct(params))
    }

    suspend fun getActManagementList(params: Map<String, Any>): BaseResponse<List<ActManagementListNetworkBean>>{
        return preprocessedData(netService.getActManagementList(params))
    }

    suspend fun getDataCount(): BaseResponse<UserDeviceCount>{
        // This call uses the general RetrofitUtils.service rather than actService.
        return preprocessedData(RetrofitUtils.service.getDeviceDataCount())
    }

    suspend fun deleteActivity(params: Map<String, Any>): BaseResponse<DelActRecordRespBean>{
        return preprocessedData(netService.deleteActivity(params))
    }
}
