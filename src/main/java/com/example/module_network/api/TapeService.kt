/*
 * Declares the Retrofit API for girth records, girth goals, units and custom body parts, feedback
 * orders and images, user messages, and family or baby members. Every endpoint is a POST whose
 * relative path is resolved against the Retrofit base URL. Callers build each JSON RequestBody
 * themselves and pass headers per call through a map. Most methods are suspend functions that
 * return the parsed BaseResponse, so with Retrofit a non-2xx status is thrown as an HttpException
 * inside the calling coroutine.
 */
package com.example.module_network.api

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceLabel
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.api.bean.feedbackandtapebean.CustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedBackUrlBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackOrderBean
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeCustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeDataUploadResult
import com.tormenix.database.api.bean.feedbackandtapebean.TapeGoalsBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeIds
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.daoEntity.User

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Path prefixes differ between endpoints: the V1 and V2 variants sit under a different prefix from
 * the rest, so a path can't be inferred from its neighbours. uploadTapeDataV2 and setTapeUnit take
 * no header map, so only headers added outside this interface go with them.
 */
interface TapeService {
    /**
     * 上传围度数据
     **/
    @POST("RenphoHealth/renpho/girth/uploadGirthsDataV2")
    suspend fun uploadTapeDataV2(@Body json: RequestBody): BaseResponse<List<TapeDataUploadResult>>

    /**
     * This method is not a suspend function and returns a Call. No request is sent until the
     * caller runs execute() or enqueue(). Each Call can run only once, so a retry needs clone().
     */
    @POST("TormenixHealth/tormenix/girth/queryAllGirthsDataList")
    fun getAllUserTapeData(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): Call<BaseResponse<List<Tape>>>


    /**
     * This request sends no body, and the count comes back wrapped in a list, so the caller reads
     * an element rather than a bare number.
     */
    @POST("TormenixHealth/tormenix/girth/queryAllGirthsDataCount")
    suspend fun getAllUserTapeCount(@HeaderMap headers: Map<String, String>): BaseResponse<List<Int>>


    /**
     * The element type is Any?, so the configured converter decides each entry's runtime type and
     * the caller must cast every entry.
     */
    @POST("TormenixHealth/tormenix/girth/selectGirthsCollectByUserId")
    suspend fun getTapeCollect(@HeaderMap headers: Map<String, String>): BaseResponse<ArrayList<Any?>>

    @POST("TormenixHealth/tormenix/girth/girthsCollect")
    suspend fun uploadTapeCollect(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<String>

    /**
     * This has the same request shape and result type as deleteTapeDataForever, but the two hit
     * different endpoints under different path prefixes.
     */
    @POST("TormenixHealth/tormenix/girth/deleteGirthsAllData")
    suspend fun deleteTapeData(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<Boolean>>

    @POST("RenphoHealth/renpho/girth/deleteGirthsAllDataV2")
    suspend fun deleteTapeDataForever(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<Boolean>>

    @POST("TormenixHealth/tormenix/girth/addUserFamily")
    suspend fun uploadNewUser(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<TapeIds>>

    /**
     * The payload type is Any, so only the BaseResponse wrapper has a concrete type. The same
     * holds for the other methods that return BaseResponse<Any>.
     */
    @POST("TormenixHealth/tormenix/girth/deleteUserFamily")
    suspend fun tapeDeleteUser(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>


    @POST("TormenixHealth/tormenix/girth/queryGirthsGoals")
    suspend fun getTapeGoals(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<TapeGoalsBean>>

    @POST("TormenixHealth/tormenix/girth/setFinishGirthsGoals")
    suspend fun setFinishGirthsGoals(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>

    /**
     * The goal query returns TapeGoalsBean, but this V2 setter returns SetupGoalBean entries, so
     * callers handle two different shapes for goals.
     */
    @POST("RenphoHealth/renpho/girth/setGirthsGoalsV2")
    suspend fun setTapeGoalsV2(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<SetupGoalBean>>

    /**
     * getCustomBody and getTapeCustomBodyV1 call different endpoints and parse into different bean
     * types, so moving a caller from one to the other changes the data it receives.
     */
    @POST("TormenixHealth/tormenix/girth/getUserGirthsType")
    suspend fun getCustomBody(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<CustomBodyBean>>

    @POST("RenphoHealth/renpho/girth/getUserGirthsTypeV1")
    suspend fun getTapeCustomBodyV1(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<TapeCustomBodyBean>>


    @POST("TormenixHealth/tormenix/girth/selectUserByUnit")
    suspend fun getTapeUnit(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<TapeUnit>>

    /**
     * This setter sends only a body, while getTapeUnit above also sends a header map.
     */
    @POST("TormenixHealth/tormenix/girth/updateUserByUnit")
    suspend fun setTapeUnit(@Body json: RequestBody): BaseResponse<List<Boolean>>

    @POST("TormenixHealth/tormenix/girth/insertGirthsData")
    suspend fun addCustomBody(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<Boolean>>

    @POST("TormenixHealth/tormenix/girth/deleteGirthsData")
    suspend fun deleteCustomBody(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<Boolean>>

    @POST("TormenixHealth/feedback/device/app/deviceLabels")
    suspend fun getFeedbackLabels(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<DeviceLabel>>


    /**
     * 上传图片
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadPic(
        @Path("name") name: String,
        @HeaderMap headers: Map<String, String>,
        @Part partList: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>

    /**
     * This creates a feedback order and returns the created order as a single FeedbackOrderBean,
     * not a list.
     */
    @POST("TormenixHealth/feedback/order/app/add")
    suspend fun addFeedback(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<FeedbackOrderBean>

    @POST("TormenixHealth/feedback/device/app/list")
    suspend fun getFeedbackDeviceList(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<List<FeedbackDevice>>

    /**
     * The list and detail calls each return one parent bean rather than a list, and the caller
     * unpacks the entries from it.
     */
    @POST("TormenixHealth/feedback/order/app/list")
    suspend fun getFeedbackNotifyList(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<NotifyParentBean>

    @POST("TormenixHealth/feedback/order/app/detail")
    suspend fun getTapeOrderList(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<NotifyDetailParentBean>

    @POST("TormenixHealth/feedback/order/app/reply")
    suspend fun feedbackReply(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/feedback/order/app/setIsRead")
    suspend fun setOrderReading(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>


    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun feedbackUploadPic(
        @Path("name") name: String,
        @HeaderMap headers: Map<String, String>,
        @Part files: List<MultipartBody.Part>
    ): BaseResponse<FeedBackUrlBean>


    /**
     * The message list comes back as one MessageInfoBean; deleting and marking as read use the two
     * endpoints below.
     */
    @POST("TormenixHealth/app/message/v5.0/listAllPerUser")
    suspend fun getMessageList(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<MessageInfoBean>

    @POST("TormenixHealth/app/message/del")
    suspend fun deleteMsg(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/app/message/markRead")
    suspend fun setMessageReading(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>


    /**
     * The response is parsed into ServerBodyScale, the scale record type, even though the method
     * name refers to baby data.
     */
    @POST("TormenixHealth/scale/createMeasureData")
    suspend fun uploadBabyMeasureData(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<ServerBodyScale>


    /**
     * The server's reply is parsed straight into the database User entity.
     */
    @POST("TormenixHealth/centerUser/addFamilyMember")
    suspend fun addBabyMember(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<User>


    @POST("TormenixHealth/centerUser/updateFamilyMemberInfo")
    suspend fun updateMemberInfo(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>

    /**
     * This has the same signature as uploadPic. Because it returns Response, a failure status does
     * not throw: the caller must check isSuccessful(), and body() is null when the status is not
     * 2xx.
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadFeedBackPic(
        @Path("name") name: String,
        @HeaderMap headers: Map<String, String>,
        @Part partList: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>


    /**
     * This endpoint sits under the scale path, not the girth path used by the tape deletes above.
     */
    @POST("TormenixHealth/scale/v1.0/deleteMeasureData")
    suspend fun deleteBodyScalesBabyData(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>
}
