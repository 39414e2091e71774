/*
 * Declares suspend Retrofit calls for activity templates and activity records; each one posts its
 * body to a fixed path and returns the payload wrapped in BaseResponse.
 */
package com.example.module_network.api

import com.example.module_network.bean.ActManagementListNetworkBean
import com.example.module_network.bean.ActTypeList
import com.example.module_network.bean.DelActRecordRespBean
import com.example.module_network.bean.TrackActReqBean
import com.example.module_network.bean.TrackActRespBean
import com.tormenix.database.api.bean.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ActService {

    @POST("/TormenixHealth/healthManage/getIcon")
    suspend fun getIcon(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ArrayList<String>>


    //获取最近和自定义运动列表，以及官方运动列表
    @POST("/TormenixHealth/healthManage/selectActivityTemplate")
    suspend fun queryActTypeList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ActTypeList>


    @POST("/TormenixHealth/healthManage/createCustomActivityTemplate")
    suspend fun createCustomAct(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    @POST("/TormenixHealth/healthManage/deleteRecentOrCustomActivityTemplate")
    suspend fun deleteActType(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Unlike the map-based calls, this one sends a typed request object as the body.
     */
    @POST("/TormenixHealth/healthManage/recordActivity")
    suspend fun recordAct(@Body reqBean: TrackActReqBean): BaseResponse<TrackActRespBean>


    /**
     * Returns the records as a read-only List, while getIcon returns an ArrayList of strings.
     */
    @POST("/TormenixHealth/healthManage/getActivity")
    suspend fun getActManagementList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<ActManagementListNetworkBean>>


    @POST("/TormenixHealth/healthManage/deleteActivity")
    suspend fun deleteActivity(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<DelActRecordRespBean>


}
