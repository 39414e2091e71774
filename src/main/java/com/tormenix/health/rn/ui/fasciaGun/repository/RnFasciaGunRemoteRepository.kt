/*
 * Wraps the network Api service in suspend calls, where each method turns a parameter map into a
 * request body through HttpUtil and awaits the server's answer for binding a device or uploading
 * sport reports.
 */
package com.tormenix.health.rn.ui.fasciaGun.repository

import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.health.rn.network.HttpUtil

import javax.inject.Inject

class RnFasciaGunRemoteRepository  @Inject constructor(){
    /**
     * Lazy, so the Retrofit service is fetched only on the first call.
     */
    private val netService: Api by lazy {
        RetrofitUtils.getService()
    }

    /**
     * 绑定筋膜枪设备
     */
    suspend fun bindDevice(paramsMap: HashMap<String, Any?>): BaseResponse<ServerDevice> =
        netService.bindDevice(HttpUtil.getRequestBody(paramsMap))

    /**
     * 上传数据
     */
    suspend fun uploading(paramsMap: HashMap<String, Any?>): BaseResponse<LongArray?> = netService.reportSport(HttpUtil.getRequestBody(paramsMap))
}
