/*
 * Sends sport-record uploads and device binding requests through a lazily created Retrofit Api
 * service. Each suspend method turns its parameter map into a request body with HttpUtil and
 * returns the server's BaseResponse unchanged.
 */
package com.tormenix.health.rn.ui.base

import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.health.rn.network.HttpUtil
import javax.inject.Inject

class BaseRnCommonProtocolRemoteRepository @Inject constructor() {
    /**
     * Built on first use by either method, not when the repository is injected.
     */
    private val netService: Api by lazy {
        RetrofitUtils.getService(
        )
    }



    /**
     * 上传记录
     */
    suspend fun uploading(paramsMap: HashMap<String, Any>): BaseResponse<LongArray?> {
        val body = HttpUtil.getRequestBody(paramsMap)
        return netService.reportSport(body)
    }

    /**
     * 绑定设备
     */
    suspend fun bindDevice(paramsMap: HashMap<String, Any>): BaseResponse<ServerDevice> {
        val body = HttpUtil.getRequestBody(paramsMap)
        return netService.bindDevice(body)
    }

}
