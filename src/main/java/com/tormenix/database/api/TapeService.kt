/*
 * Declares the Retrofit endpoints for girth measurement records, measurement goals and units,
 * family members, feedback orders and replies, user messages, scale measurement data and picture
 * uploads. Every endpoint is a POST, and most take a caller-built header map plus an already
 * serialized RequestBody, so callers must encode the JSON themselves. Replies are typed as
 * BaseResponse of a bean and are decoded by the converter configured on the Retrofit instance.
 * getAllUserTapeData is the only non-suspend method and returns a Call that the caller must
 * execute or enqueue. The three multipart methods share the path template
 * openApi/v1.0/upload/{name} and differ only in how the reply is typed.
 */
package com.tormenix.database.api

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.api.bean.feedbackandtapebean.CustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.DeviceLabelsBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedBackUrlBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackOrderBean
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeGoalsBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeIds
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.daoEntity.User

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TapeService {
    /**
     * 多尺寸信息上传
     */
    @POST("TormenixHealth/tormenix/girth/uploadGirthsData")
    suspend fun uploadTapeData(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<Boolean>>

    /**
     * Posts the caller's body to getUserGirthsType and decodes the data as a list of
     * CustomBodyBean. Checking that list for empty or null is left to the caller.
     */
    @POST("TormenixHealth/tormenix/girth/getUserGirthsType")
    suspend fun getCustomBody(@HeaderMap headerList: Map<String, String>, @Body body: RequestBody): BaseResponse<MutableList<CustomBodyBean>>

    /**
     * Adds a family member on the girth side and returns the resulting identifiers as a list of
     * TapeIds. A new member goes through this endpoint, not addBabyMember, which returns a single
     * User from the centerUser service.
     */
    @POST("TormenixHealth/tormenix/girth/addUserFamily")
    suspend fun uploadNewUser(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<TapeIds>>

    /**
     * 多尺寸目标
     */
    @POST("TormenixHealth/tormenix/girth/queryGirthsGoals")
    suspend fun getTapeGoals(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<TapeGoalsBean>>

    /**
     * 删除尺寸用户
     */
    @POST("TormenixHealth/tormenix/girth/deleteUserFamily")
    suspend fun tapeDeleteUser(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>


    //设置尺寸的目标
    @POST("TormenixHealth/tormenix/girth/setGirthsGoals")
    suspend fun setTapeGoals(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<SetupGoalBean>>

    //获取所有用户的尺寸单位
    @POST("TormenixHealth/tormenix/girth/selectUserByUnit")
    suspend fun getTapeUnit(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<TapeUnit>>

    //保存尺寸单位
    @POST("TormenixHealth/tormenix/girth/updateUserByUnit")
    suspend fun setTapeUnit(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<Boolean>>

    //更新用户基本信息
    @POST("TormenixHealth/centerUser/updateFamilyMemberInfo")
    suspend fun updateMemberInfo(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>

    //添加反馈
    @POST("TormenixHealth/feedback/order/app/add")
    suspend fun addFeedback(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<FeedbackOrderBean>

    /**
     * 反馈上传图片
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun feedbackUploadPic(
        @Path("name") name: String,
        @HeaderMap headerList: Map<String, String>,
        @Part partList: MutableList<MultipartBody.Part>
    ): BaseResponse<FeedBackUrlBean>


    /**
     * 获取对应宝宝的通知
     */
    @POST("TormenixHealth/feedback/order/app/list")
    suspend fun getFeedbackNotifyList(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<NotifyParentBean>


    /**
     * 通知详情
     */
    @POST("TormenixHealth/feedback/order/app/detail")
    suspend fun getTapeOrderList(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<NotifyDetailParentBean>

    /**
     * 反馈未读状态改变
     */
    @POST("TormenixHealth/feedback/order/app/setIsRead")
    suspend fun setOrderReading(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>


    /**
     * 属于登录用户，所有通知消息列表
     */
    @POST("TormenixHealth/app/message/listAllPerUser")
    suspend fun getMessageList(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MessageInfoBean>


    /**
     * 反馈标签
     */
    @POST("TormenixHealth/feedback/device/app/deviceLabels")
    suspend fun getFeedbackLabels(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<DeviceLabelsBean>>


    /**
     * 用户曾添加的设备
     */
    @POST("TormenixHealth/feedback/device/app/list")
    suspend fun getFeedbackDeviceList(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<FeedbackDevice>>


    /**
     * 标记消息为已读
     */
    @POST("TormenixHealth/app/message/markRead")
    suspend fun setMessageReading(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>


    /**
     * 删除已读信息
     */
    @POST("TormenixHealth/app/message/del")
    suspend fun deleteMsg(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>


    /**
     * 添加新数据获取用户所有尺寸数据
     */
    @POST("TormenixHealth/tormenix/girth/queryAllGirthsDataList")
    fun getAllUserTapeData(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): Call<BaseResponse<MutableList<Tape>>>


    /**
     * 添加新尺寸内容
     */
    @POST("TormenixHealth/tormenix/girth/insertGirthsData")
    suspend fun addCustomBody(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<Boolean>>

    /**
     * 删除自定义尺寸内容
     */
    @POST("TormenixHealth/tormenix/girth/deleteGirthsData")
    suspend fun deleteCustomBody(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<Boolean>>

    /**
     * 删除尺寸所有内容
     */
    @POST("TormenixHealth/tormenix/girth/deleteGirthsAllData")
    suspend fun deleteTapeData(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<MutableList<Boolean>>


    /**
     * 身体秤
     */
    /**
     * 添加子用户
     */
    @POST("TormenixHealth/centerUser/addFamilyMember")
    suspend fun addBabyMember(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<User>


    /**
     * 根据id批量删除宝宝秤体脂信息
     */
    @POST("TormenixHealth/scale/v1.0/deleteMeasureData")
    suspend fun deleteBodyScalesBabyData(
        @HeaderMap headerList: Map<String, String>, @Body body: RequestBody
    ): BaseResponse<Any>

    /**
     * 上传身体秤数据
     */
    @POST("TormenixHealth/scale/createMeasureData")
    suspend fun uploadBabyMeasureData(
        @HeaderMap headerList: Map<String, String>,@Body body: RequestBody
    ): BaseResponse<ServerBodyScale>

    /**
     * Uses the same upload path as feedbackUploadPic, but the reply is wrapped in Response and
     * typed as HttpResponseData rather than FeedBackUrlBean. A failed HTTP status therefore comes
     * back as a value whose code and errorBody the caller must inspect instead of catching an
     * exception. The name argument is inserted into the {name} segment and URL-encoded by default.
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadPic(
        @Path("name") name: String,
        @HeaderMap headerList: Map<String, String>,
        @Part partList: MutableList<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>

    /**
     * 永久删除尺寸所有内容
     */
    @POST("RenphoHealth/renpho/girth/deleteGirthsAllDataV2")
    suspend fun deleteTapeDataForever(@HeaderMap headerList: Map<String, String>, @Body body: RequestBody): BaseResponse<Boolean>

    /**
     * Posts a reply to a feedback order. The data is typed as Any, so callers can rely only on the
     * BaseResponse fields, such as its code, and not on a typed payload.
     */
    @POST("TormenixHealth/feedback/order/app/reply")
    suspend fun feedbackReply(@HeaderMap headerList: Map<String, String>, @Body body: RequestBody): BaseResponse<Any>

    /**
     * 查询所有用户id及尺寸数据条数
     */
    @POST("TormenixHealth/tormenix/girth/queryAllGirthsDataCount")
    suspend fun getAllUserTapeCount(@HeaderMap headerList: Map<String, String>): BaseResponse<MutableList<Int>>

    /**
     * Has the same signature, path and return type as uploadPic, so both send identical requests.
     * The one to call is chosen by the caller, not by anything in the request.
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadFeedBackPic(
        @Path("name") name: String,
        @HeaderMap headerList: Map<String, String>,
        @Part partList: MutableList<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>
}
