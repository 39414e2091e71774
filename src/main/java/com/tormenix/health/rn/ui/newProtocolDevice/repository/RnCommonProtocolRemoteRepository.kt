/*
 * Sends device-binding and sport-report requests to the server. Each suspend method turns its
 * parameter map into a request body with HttpUtil.getRequestBody, awaits the matching Api call and
 * returns the server's BaseResponse unchanged.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.repository

import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.health.rn.network.HttpUtil
import javax.inject.Inject

//region 业务区-数据仓库远程网络接口
class RnCommonProtocolRemoteRepository @Inject constructor() {
    /**
     * Lazy, so getService is called at most once per repository, on the first request, and both
     * methods share the result.
     */
    private val netService: Api by lazy { RetrofitUtils.getService() }

    /**
     *  上传设备信息到服务器
     */
    suspend fun bindDevice(paramsMap: HashMap<String, Any>): BaseResponse<ServerDevice> {
        return netService.bindDevice(HttpUtil.getRequestBody(paramsMap))
    }

    /**
     * 上传连接上新设备后跳绳的数据
     */
    suspend fun uploading(paramsMap: HashMap<String, Any>): BaseResponse<LongArray?> {
        return netService.reportSport(HttpUtil.getRequestBody(paramsMap))
    }
}
