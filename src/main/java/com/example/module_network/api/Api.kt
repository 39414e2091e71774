/*
 * Declares the Retrofit service interface behind the app's HTTP calls. Each method pairs an HTTP
 * verb and a path with a typed reply, and a Retrofit instance built elsewhere turns the interface
 * into a working client. Several server paths appear under two or more methods that differ only in
 * calling style (suspend, Call or Response) or in the Kotlin type the same reply is decoded into.
 * RequestBody parameters go to the wire unchanged, while Map and bean bodies go through the
 * converter the Retrofit instance was built with. Paths that start with "/" resolve from the host
 * root, the others resolve under the base URL's own path, and @Url methods take their whole
 * address from the caller.
 */
package com.example.module_network.api

import com.example.module_network.bean.CaloriesAndIntakeDetail
import com.example.module_network.bean.CompositionDataCount
import com.example.module_network.bean.DailyCaloriesData
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.OfflineMeasureDataRes
import com.example.module_network.bean.ResUploadMeasureData
import com.example.module_network.bean.ReturnSyncData
import com.example.module_network.bean.StaticGoal
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.SyncShowSourceTypeResp
import com.example.module_network.bean.UserSubscription
import com.tormenix.database.api.bean.AppUpdateInfoBean
import com.tormenix.database.api.bean.BackupEmailBean
import com.tormenix.database.api.bean.BadgeCategoryInfo
import com.tormenix.database.api.bean.BadgeInfo
import com.tormenix.database.api.bean.BannerData
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.BindDeviceBean
import com.tormenix.database.api.bean.BodyScalesTable
import com.tormenix.database.api.bean.CardCueMessage
import com.tormenix.database.api.bean.CheckRingBindBean
import com.tormenix.database.api.bean.DetectErrorInfo
import com.tormenix.database.api.bean.DeviceConfigBeanItem
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DeviceInfoBean
import com.tormenix.database.api.bean.DeviceProbing
import com.tormenix.database.api.bean.FirstBindBean
import com.tormenix.database.api.bean.GetvUserIdInfo
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.MainTabData
import com.tormenix.database.api.bean.MainTabStyle
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.database.api.bean.NotificationUserMsgBean
import com.tormenix.database.api.bean.NutritionData
import com.tormenix.database.api.bean.OrderCountMsg
import com.tormenix.database.api.bean.PushState
import com.tormenix.database.api.bean.TormenixDataPrepareBean
import com.tormenix.database.api.bean.TuyaTokenResult
import com.tormenix.database.api.bean.TuyaWeatherBean
import com.tormenix.database.api.bean.ReqQuestionnaireBean
import com.tormenix.database.api.bean.ReqTormenixDataSyncBean
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.database.api.bean.ResTormenixDataSyncBean
import com.tormenix.database.api.bean.ResSatisfactionBean
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.ResponseRopeData
import com.tormenix.database.api.bean.ResponseServerBodyScale
import com.tormenix.database.api.bean.ResponseUpdateRemark
import com.tormenix.database.api.bean.SatisfactionBean
import com.tormenix.database.api.bean.ScaleCount
import com.tormenix.database.api.bean.SelectAskPraise
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.api.bean.ServerTimeStampBean
import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.api.bean.ThirdLoginStatue
import com.tormenix.database.api.bean.TuyaUserBean
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.database.api.bean.UploadAskPraise
import com.tormenix.database.api.bean.UserBadgeDataRes
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.api.bean.UserDeviceBean
import com.tormenix.database.api.bean.UserDeviceCount
import com.tormenix.database.api.bean.UserOpenAppInfo
import com.tormenix.database.api.bean.UuidBean
import com.tormenix.database.api.bean.WebLoginBean
import com.tormenix.database.api.bean.WeeklyGoalList
import com.tormenix.database.api.bean.feedbackandtapebean.CustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.HasNewMsg
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeCustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeDataUploadResult
import com.tormenix.database.api.bean.feedbackandtapebean.TapeGoalsBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.bean.AllPromotionInfoBean
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.database.bean.ConnectFailedDesBean
import com.tormenix.database.bean.FatInfoRecordUploadData
import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.FollowBean
import com.tormenix.database.bean.FollowCountBean
import com.tormenix.database.bean.PostBean
import com.tormenix.database.bean.PostCommentBean
import com.tormenix.database.bean.PostInfoBean
import com.tormenix.database.bean.PostUserBean
import com.tormenix.database.bean.ReportDeleteBean
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.database.bean.ReportResult
import com.tormenix.database.bean.ResUploadMorePicBean
import com.tormenix.database.bean.RunningSportRecordData
import com.tormenix.database.bean.SecondComment
import com.tormenix.database.bean.SubComment
import com.tormenix.database.bean.TranslateBean
import com.tormenix.database.bean.UserFollowBean
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.database.daoEntity.BusinessCode
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.Querysubscribebean
import com.tormenix.database.daoEntity.ServiceGoalData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.module.entity.BooldPressurecalBean
import com.tormenix.module.entity.FriendMessageInfoBean
import com.tormenix.module.entity.GoalQueryBean
import com.tormenix.module.entity.GoalResponseBean
import com.tormenix.module.entity.GoalSetIds
import com.tormenix.module.entity.IdListBean
import com.tormenix.module.entity.MaskBean
import com.tormenix.module.entity.MultiTranslateInfo
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.entity.ReportTag
import com.tormenix.module.entity.ReqMethodDecideBean
import com.tormenix.module.entity.ResLogSwitchBean
import com.tormenix.module.entity.ScaleMigrationBean
import com.tormenix.module.entity.ScaleWifiData
import com.tormenix.module.entity.TuyaPidBean
import com.tormenix.module.entity.WifiDataNum
import com.tormenix.module.entity.WifiLogInfo
import com.tormenix.module.entity.WordCommandBean

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Without this annotation, Kotlin compiles types such as Map<String, Any> and
 * List<MultipartBody.Part> into Java signatures with wildcards (Map<String, ? extends Object>).
 * Retrofit rejects parameter types that contain wildcards when it parses each method, so this
 * annotation is what lets the Map bodies and multipart part lists below be accepted. Every suspend
 * method returns the decoded body and throws on a non-2xx status. Call methods send nothing until
 * execute or enqueue runs, and each Call can run only once, so a retry needs clone.
 */
@JvmSuppressWildcards
interface Api {
    /**
     * Shares its path with queryFitnessState, so the server receives the same request from both
     * methods. Only the Kotlin type the reply is decoded into differs: here it is a bare
     * Querysubscribebean, not a BaseResponse wrapper.
     */
    @POST("scale/querySubscribe")
    suspend fun querySubscribe(): Querysubscribebean

    /**
     * Same endpoint as querySubscribe, but decoded as BaseResponse<Boolean>, so the reply's
     * payload is read as a single Boolean instead of the fields of Querysubscribebean.
     */
    @POST("scale/querySubscribe")
    suspend fun queryFitnessState(): BaseResponse<Boolean>

    /**
     * A RequestBody parameter bypasses the converter and is written as built, so its media type is
     * whatever the caller gave it when creating it.
     */
    @POST("scale/syncMyFitnessPal")
    suspend fun syncMyFitnessPal(@Body json: RequestBody): WebLoginBean

    /**
     * Posts to the same path as cancelSync and has no body parameter, so Retrofit sends an empty
     * POST body. The two methods differ only in the reply type: BaseResponse<Any> here and
     * WebLoginBean there.
     */
    @POST("scale/cancelSync")
    suspend fun cancelFitnessSync(): BaseResponse<Any>

    @POST("scale/cancelSync")
    suspend fun cancelSync(): WebLoginBean


    @POST("TormenixHealth/centerUser/connectDevice")
    fun connectDevice(@Body json: RequestBody): Call<BaseResponse<ServerDevice>>

    @POST("TormenixHealth/centerUser/connectDevice")
    suspend fun bindDevice(@Body json: RequestBody): BaseResponse<ServerDevice>

    /**
     * The path ends in "/", and a server may route "uploadMeasureData/" and the slash-less form
     * used by uploadCompScaleMeasureData differently. Each map entry becomes one request header
     * for this call only, added on top of any headers the client attaches to every call.
     */
    @POST("TormenixHealth/scale/uploadMeasureData/")
    suspend fun uploadMeasureData(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<List<ServerBodyScale>>

    /**
     * Same endpoint name, but without the trailing slash and without per-call headers. The reply
     * decodes into ResUploadMeasureData items instead of ServerBodyScale.
     */
    @POST("TormenixHealth/scale/uploadMeasureData")
    suspend fun uploadCompScaleMeasureData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadMeasureData>>

    @POST("TormenixHealth/scale/uploadOfflineMeasureData")
    suspend fun uploadOfflineMeasureData(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * Posts to createMeasureData/ and decodes one ServerBodyScale, not a list as the upload
     * methods above do. The Call is lazy: the caller chooses whether to run it synchronously with
     * execute or asynchronously with enqueue.
     */
    @POST("TormenixHealth/scale/createMeasureData/")
    fun updateBodyScaleSecond(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<ServerBodyScale>>

    @POST("TormenixHealth/scale/createMeasureRemark/")
    fun createMeasureRemark(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<ResponseUpdateRemark>>

    /**
     * The type argument Any leaves the payload untyped, so callers can read only the BaseResponse
     * wrapper's own fields.
     */
    @POST("TormenixHealth/scale/deleteMeasureData/")
    fun deleteBodyScale(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<Any>>

    /**
     * The leading "/" makes this path resolve from the host root. For example, with a base URL
     * whose path is /api/, it reaches /TormenixHealth/scale/queryThirdPartyMeasureData, while the
     * slash-less form most methods use would reach /api/TormenixHealth/.... When the base URL has
     * no path of its own, the two forms give the same URL.
     */
    @POST("/TormenixHealth/scale/queryThirdPartyMeasureData")
    suspend fun queryThirdPartyMeasureData(
        @Body body: RequestBody
    ): BaseResponse<List<ServerBodyScale>>

    /**
     * Posts to queryMeasureData, not to the queryAllMeasureDataList paths used by queryBodyScale
     * and getBodyScaleDataByPage. It returns a lazy Call and takes per-call headers.
     */
    @POST("TormenixHealth/scale/queryMeasureData")
    fun queryYkbTotalBodyScale(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<List<ServerBodyScale>>>

    /**
     * Leading slash and no TormenixHealth segment, so this reaches "/scale/queryAllMeasureDataList/"
     * on the host, a different path from getBodyScaleDataByPage. Its reply is a bare
     * ResponseServerBodyScale, not a BaseResponse.
     */
    @POST("/scale/queryAllMeasureDataList/")
    fun queryBodyScale(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<ResponseServerBodyScale>

    /**
     * Suspend form with no per-call header map. Any paging input has to travel inside the body,
     * since the body is the only parameter.
     */
    @POST("TormenixHealth/scale/queryAllMeasureDataList/")
    suspend fun getBodyScaleDataByPage(@Body json: RequestBody): BaseResponse<List<ServerBodyScale>>


    @POST("TormenixHealth/centerUser/deleteFamilyMember")
    fun deleteMember(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<Any>>

    /**
     * The reply is a List<User> even for a single member, so a caller that wants one member takes
     * it from the list and has to handle an empty one.
     */
    @POST("TormenixHealth/centerUser/queryOneFamilyMember/")
    fun queryOneFamilyMember(@Body json: RequestBody): Call<BaseResponse<List<User>>>

    /**
     * Posts to createGoalRecord, the same path as the suspend createGoalRecord below. The server
     * path named updateGoalRecord is reached only through updateGoalRecordStatus.
     */
    @POST("TormenixHealth/scale/createGoalRecord")
    fun updateGoalRecord(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<List<GoalRecord>>>

    /**
     * One of three methods on messageCounts: this Call form, the suspend suGetMessageCounts, and
     * getMessageCounts1, which also takes a header map. All three decode the count as an Int.
     */
    @POST("TormenixHealth/app/notification/messageCounts")
    fun getMessageCounts(@Body body: RequestBody): Call<BaseResponse<Int>>

    @POST("TormenixHealth/app/notification/messageCounts")
    suspend fun suGetMessageCounts(@Body body: RequestBody): BaseResponse<Int>

    @POST("TormenixHealth/scale/createGoalRecord")
    suspend fun createGoalRecord(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<List<GoalRecord>>

    @POST("TormenixHealth/scale/updateGoalRecord")
    fun updateGoalRecordStatus(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<Any>>

    /**
     * goalRecordUpload has its own path, separate from createGoalRecord, and decodes a list of
     * GoalResponseBean items instead of GoalRecord.
     */
    @POST("TormenixHealth/scale/goalRecordUpload")
    suspend fun goalRecordUpload(@Body json: RequestBody): BaseResponse<List<GoalResponseBean>>

    @POST("TormenixHealth/scale/countAll")
    fun queryScaleCount(@Body json: RequestBody): Call<BaseResponse<List<ScaleCount>>>

    /**
     * The first path segment differs from the TormenixHealth one most methods use, and the "/v2"
     * suffix selects a versioned route. The reply is a list of Device entities.
     */
    @POST("RenphoHealth/centerUser/deviceInfo/v2")
    fun queryDevice(@Body json: RequestBody): Call<BaseResponse<List<Device>>>

    /**
     * syncData, checkSyncDataPrepare, isHidden and getSyncTokenTime share this app/sync/ prefix.
     * Here the reply's payload is a String.
     */
    @POST("TormenixHealth/app/sync/sync")
    suspend fun sync(@Body requestBody: RequestBody): BaseResponse<String>

    @POST("TormenixHealth/app/sync/action")
    suspend fun syncData(@Body body: RequestBody): BaseResponse<List<ReturnSyncData>>

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody

    /**
     * Overload that adds a Range header. HTTP header names are case-insensitive, so "RANGE" works
     * as Range. For example, a value of "bytes=1024-" asks for everything from byte 1024 onward,
     * which lets an interrupted download resume from the length already saved. A server that
     * honours the header answers 206 with only that tail.
     */
    @GET
    @Streaming
    suspend fun downloadFile(@Header("RANGE")start: String,@Url url: String): ResponseBody

    /**
     * Map bodies are encoded by the Retrofit instance's converter, and the keys become the field
     * names of the encoded body. The path uses a different first segment and a /v2 suffix.
     */
    @POST("RenphoHealth/centerUser/registerUser/v2")
    suspend fun registerUser(@Body pames: Map<String, Any>): BaseResponse<User>

    /**
     * setCal and updateCardRelationship both start with "/", so they resolve from the host root
     * rather than under the base URL's path.
     */
    @POST("/TormenixHealth/card/setCal")
    suspend fun setCal(@Body body: RequestBody): BaseResponse<Any>

    @POST("/TormenixHealth/card/updateCardRelationship")
    suspend fun updateCardRelationship(@Body body: RequestBody): BaseResponse<Any>


    @Headers("Content-Type: application/json", "charset: UTF-8")
    @POST("TormenixHealth/coding/list")
    suspend fun codingList(@Body params: Map<String, Any>): BaseResponse<List<BusinessCode>>

    /**
     * Three methods post to this upload path. Returning Response keeps the HTTP status and headers
     * available and does not throw on a non-2xx status, whereas uploadUserAvatar returns only the
     * body and throws instead. The name value is URL-encoded into one path segment, so a "/"
     * inside it is escaped rather than adding a path level. Each Part is added as given, with its
     * own name and content headers.
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadAvatar(
        @Path("name") name: String,
        @Part parts: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>


    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadUserAvatar(
        @Path("name") name: String,
        @Part parts: List<MultipartBody.Part>
    ): BaseResponse<HttpResponseData>

    /**
     * The same upload as uploadAvatar, with a per-call header map added. Retrofit matches each
     * parameter by its annotation, so putting the header map between the path and the parts
     * changes nothing.
     */
    @Multipart
    @POST("openApi/v1.0/upload/{name}")
    suspend fun uploadSubAvatar(
        @Path("name") name: String,
        @HeaderMap headers: Map<String, String>,
        @Part parts: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>>

    @Headers("Content-Type: application/json", "charset: UTF-8")
    @POST("TormenixHealth/centerUser/getTimeStamp")
    suspend fun getTimeStamp(): BaseResponse<ServerTimeStampBean>


    /**
     * login posts to the TormenixHealth service and decodes a User. login1 and loginThird post to
     * the aggregation service and decode a UserDeviceBean instead.
     */
    @POST("TormenixHealth/centerUser/loginUser")
    suspend fun login(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<User>

    @POST("tormenix-aggregation/user/login")
    suspend fun login1(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<UserDeviceBean>

    @POST("/TormenixHealth/centerUser/loginByWordCommand")
    suspend fun loginByWordCommand(@Body requestBody: RequestBody): BaseResponse<WordCommandBean>

    /**
     * Sends only the given headers and an empty POST body. The reply's payload is untyped.
     */
    @POST("TormenixHealth/centerUser/logoutUser")
    suspend fun quitApp(@HeaderMap headers: Map<String, String>): BaseResponse<Any>

    @POST("TormenixHealth/ranking/rope/weeklyGoalList")
    suspend fun getWeeklyGoalList(
        @Body json: RequestBody
    ): BaseResponse<WeeklyGoalList>

    @POST("TormenixHealth/scale/countGoalRecord")
    suspend fun countGoalRecord(
        @Body json: RequestBody
    ): BaseResponse<List<Int>>

    /**
     * Posts to the aggregation service. authCodeCheck posts to the TormenixHealth one and parses a
     * User instead of a UserDeviceBean.
     */
    @POST("tormenix-aggregation/user/authCodeCheck")
    suspend fun authCodeCheck1(
        @Body requestBody: RequestBody
    ): BaseResponse<UserDeviceBean>

    @POST("tormenix-aggregation/user/thirdLogin")
    suspend fun loginThird(
        @HeaderMap headers: Map<String, String>,
        @Body json: RequestBody
    ): BaseResponse<UserDeviceBean>

    @POST("TormenixHealth/centerUser/loginTuyaUser")
    fun loginTuya(@Body json: RequestBody): Call<BaseResponse<TuyaUserBean>>

    @POST("TormenixHealth/centerUser/deleteUser")
    suspend fun deleteAccount(@Body json: RequestBody): BaseResponse<Any>

    /**
     * setUserWeight and setUserInfo both post a Map to updateUser and differ only in Call versus
     * suspend. In both, the keys the caller puts in the map are exactly what the server receives.
     */
    @POST("TormenixHealth/centerUser/updateUser")
    fun setUserWeight(@Body params: Map<String, Any>): Call<BaseResponse<Any>>

    @POST("TormenixHealth/centerUser/updateUser")
    suspend fun setUserInfo(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * Map<String, Any?> lets callers put null values in the map. Whether those are sent as
     * explicit nulls or left out depends on the converter's settings.
     */
    @POST("/TormenixHealth/centerUser/setRevise")
    suspend fun setRevise(@Body params: Map<String, Any?>): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/updateDeviceNickName")
    suspend fun changeDeviceName(@Body params: Map<String, Any>): BaseResponse<Any>

    @POST("TormenixHealth/app/sync/prepare")
    suspend fun checkSyncDataPrepare(@Body body: RequestBody): BaseResponse<List<SyncDataState>>

    /**
     * Typed bean bodies go through the converter, like Map bodies, unlike the RequestBody
     * parameters that are sent untouched. The same holds for syncTormenixData below, which decodes
     * a ResTormenixDataSyncBean.
     */
    @POST("TormenixHealth/scale/prepare")
    suspend fun syncTormenixDataPrepare(@Body body: TormenixDataPrepareBean): BaseResponse<Boolean>

    @POST("TormenixHealth/scale/action")
    suspend fun syncTormenixData(@Body body: ReqTormenixDataSyncBean): BaseResponse<ResTormenixDataSyncBean>

    @POST
    suspend fun suBindDevice(@Url url: String?, @Body json: RequestBody): BaseResponse<BindDeviceBean>

    /**
     * Overloads the connectDevice above, and Kotlin and Retrofit tell the two apart by their
     * parameter lists. This one sends a Map body to whatever url the caller passes.
     */
    @POST
    fun connectDevice(
        @Url url: String,
        @Body params: Map<String, Any>
    ): Call<BaseResponse<Any>>

    @POST
    fun updateDeviceInformation(
        @Url url: String,
        @Body params: Map<String, Any>
    ): Call<BaseResponse<Any>>

    /**
     * suUnbindingDevice and unBindingDevice post to the same unbind path, one as suspend and one
     * as Call. unboundDevice below takes its address from the caller instead.
     */
    @POST("tormenix-aggregation/device/unbind")
    suspend fun suUnbindingDevice(
        @Body json: RequestBody?): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/cancelBindRopeDevice")
    fun cancelBindRopeDevice(@Body json: RequestBody): Call<BaseResponse<Any>>

    @POST("tormenix-aggregation/device/unbind")
    fun unBindingDevice(@Body json: RequestBody): Call<BaseResponse<Any>>

    @POST
    fun unboundDevice(@Url url: String,@Body  params: Map<String, Any>): Call<BaseResponse<Any>>


    @POST("/tormenix-aggregation/device/count")
    suspend fun getDeviceDataCount():BaseResponse<UserDeviceCount>

    /**
     * bindingDevice, getBindingDeviceList and getUserBindingDeviceList post RequestBody bodies
     * under device/. The last two share the bindingList path and differ only in Call versus
     * suspend.
     */
    @POST("tormenix-aggregation/device/binding")
    fun bindingDevice(@Body  json: RequestBody): Call<BaseResponse<BindDeviceBean>>

    @POST("tormenix-aggregation/device/bindingList")
    fun getBindingDeviceList(@Body  json: RequestBody): Call<BaseResponse<DeviceInfoBean>>

    @POST("tormenix-aggregation/device/bindingList")
    suspend fun getUserBindingDeviceList(@Body  json: RequestBody): BaseResponse<DeviceInfoBean>

    @POST("/TormenixHealth/centerUser/authCodeCheck")
    suspend fun authCodeCheck(@Body requestBody: RequestBody): BaseResponse<User>

    /**
     * getPanelByName and getPanelInfo are the Call and suspend forms of one request, with the same
     * Map body and the same PanelBean reply.
     */
    @POST("TormenixHealth/panel/getPanelByName")
    fun getPanelByName(@Body  params: Map<String, Any>): Call<BaseResponse<PanelBean>>

    @POST("TormenixHealth/panel/getPanelByName")
    suspend fun getPanelInfo(@Body  params: Map<String, Any>):BaseResponse<PanelBean>

    /**
     * The family-member list, update and add methods take a header map on every call, and Retrofit
     * adds each entry as a request header for that call.
     */
    @POST("TormenixHealth/centerUser/queryFamilyMemberList")
    suspend fun queryMemberList(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<List<User>>


    @POST("TormenixHealth/centerUser/updateFamilyMemberInfo")
    fun updateFamilyMemberInfo(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): Call<BaseResponse<Any>>

    @POST("TormenixHealth/centerUser/updateFamilyMemberInfo")
    suspend fun updateFamilyMemberInfoNew(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<Any>


    @POST("TormenixHealth/centerUser/addFamilyMember")
    suspend fun addMember(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<User>


    @POST("TormenixHealth/app/message/v5.0/listAllPerUser")
    suspend fun getMessageList(
        @HeaderMap headers: Map<String, String>?, @Body json: RequestBody
    ): BaseResponse<MessageInfoBean>


    @POST("TormenixHealth/centerUser/checkRingBind")
    fun checkRingBind(@Body json: RequestBody): Call<BaseResponse<CheckRingBindBean>>


    /**
     * message/del and markRead carry per-call headers. setMsgReading is overloaded: the second
     * form sends the same markRead request without the extra headers.
     */
    @POST("TormenixHealth/app/message/del")
    suspend fun deleteMsg(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<Any>

    @POST("TormenixHealth/app/message/markRead")
    suspend fun setMsgReading(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<Any>

    @POST("TormenixHealth/app/message/markRead")
    suspend fun setMsgReading(@Body json: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/app/notification/messageCounts")
    suspend fun getMessageCounts1(@HeaderMap headers: Map<String, String>?, @Body body: RequestBody): BaseResponse<Int>


    @POST("TormenixHealth/app/message/getNotificationUserMessage")
    suspend fun getAcSysMsg(@Body json: RequestBody): BaseResponse<NotificationUserMsgBean>

    /**
     * A POST with no parameters, so Retrofit sends an empty body. The request carries no caller
     * input beyond whatever the client attaches to every call.
     */
    @POST("TormenixHealth/scale/getUserIdMappingTableNames")
    suspend fun getAllBodyScaleTable():BaseResponse<List<BodyScalesTable>>


    @POST("TormenixHealth/centerUser/subscription")
    suspend fun getUserSubscription(@Body requestBody: RequestBody): BaseResponse<UserSubscription>

    @POST("TormenixHealth/scale/queryGoalRecord")
    suspend fun queryAllGoalRecord(@Body json: RequestBody): BaseResponse<List<GoalRecord>>

    /**
     * The reply's payload is decoded as a Long.
     */
    @POST("TormenixHealth/scale/saveUserGoal")
     suspend fun saveUserGoal(@Body json:RequestBody):BaseResponse<Long>

    /**
     * Posts to scale/userGoal, a different path from the scale/saveUserGoal used by saveUserGoal.
     */
    @POST("TormenixHealth/scale/userGoal")
    suspend fun deleteGoal(@Body json: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/scale/batchSetGoalInitial")
    suspend fun replenishBodyGoal(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * The queryGoalRecords path is also used by getCompositionGoalData, which adds a leading slash
     * and decodes ServiceGoalData. Here the path is relative and decodes a GoalQueryBean, so the
     * two reach different URLs when the base URL has a path of its own.
     */
    @POST ("TormenixHealth/scale/queryGoalRecords")
    suspend fun queryGoalRecords(@Body json:RequestBody):BaseResponse<GoalQueryBean>

    /**
     * getIsFirstRemind and isRegisterUser share the isFirst path. The first sends a body and
     * suspends; the second sends an empty body and returns a Call. Both decode MaskBean.
     */
    @POST("TormenixHealth/isFirst")
    suspend fun getIsFirstRemind(@Body body: RequestBody): BaseResponse<MaskBean>

    @POST("TormenixHealth/isFirst")
    fun isRegisterUser(): Call<BaseResponse<MaskBean>>

    /**
     * getRnVersionInfoInTouristMode sends the same Map<String, Any?> shape to guestBatchPullPanel,
     * and both decode a list of PanelEntity.
     */
    @POST("/TormenixHealth/panel/batchPullPanel")
    suspend fun getRnVersionInfo(@Body params: Map<String, Any?>) :BaseResponse<List<PanelEntity>>

    @POST("/TormenixHealth/panel/guestBatchPullPanel")
    suspend fun getRnVersionInfoInTouristMode(@Body params: Map<String, Any?>):BaseResponse<List<PanelEntity>>

    /**
     * requestDeviceConfig posts to deviceConfig/list with no body, while deviceConfig posts a body
     * to getDeviceConfig. Both decode lists of DeviceConfigBeanItem.
     */
    @POST("TormenixHealth/operation/deviceConfig/list")
    suspend fun requestDeviceConfig():BaseResponse<List<DeviceConfigBeanItem>>

    /**
     * This path decodes MainTabData items. getHomeTabV2 decodes MainTabStyle items from a /v2 path
     * under a different first segment.
     */
    @POST("/TormenixHealth/app/tab/config/getTab")
    suspend fun getHomeTab():BaseResponse<List<MainTabData>>

    @POST("/RenphoHealth/app/tab/config/getTab/v2")
    suspend fun getHomeTabV2():BaseResponse<List<MainTabStyle>>

    @Headers("Content-Type: application/json", "charset: UTF-8")
    @POST("openApi/facade/show/v2")
    suspend fun getSplashConfig(@Header(value = "userId")userId:String):BaseResponse<SplashConfigBean>

    @POST("/tormenix-aggregation/getCaloriesAndIntake")
    suspend fun getCaloriesAndIntake(@Body body: RequestBody):BaseResponse<CaloriesAndIntakeDetail>

    @POST("TormenixHealth/operation/getDeviceConfig")
    suspend fun deviceConfig(@Body json:RequestBody):BaseResponse<List<DeviceConfigBeanItem>>

    /**
     * insertUserCard and deleteUserCard are Call methods with Map bodies. getCardCueMessage sends
     * an empty body and decodes a list of CardCueMessage.
     */
    @POST("TormenixHealth/operation/insertUserCard")
    fun insertUserCard(@Body json:Map<String, Any>): Call<BaseResponse<Any>>

    @POST("TormenixHealth/operation/deleteUserCard")
    fun deleteUserCard(@Body json:Map<String, Any>): Call<BaseResponse<Any>>

    @POST("TormenixHealth/operation/card/getCardCuesMessage")
    fun getCardCueMessage(): Call<BaseResponse<List<CardCueMessage>>>

    /**
     * The aggregation card, distance and calorie paths start with "/", so they resolve from the
     * host root.
     */
    @POST("/tormenix-aggregation/getCard")
    suspend fun getUserCard():BaseResponse<UserCardData>

    @POST("/tormenix-aggregation/getDistances")
    suspend fun getDistanceDetail(@Body json: Map<String, Any>):BaseResponse<ResDistanceDetailBean>

    @POST("/tormenix-aggregation/getCalories")
    suspend fun getCaloriesDetail(@Body json: Map<String, Any>):BaseResponse<ResCalorieDetailBean>

    /**
     * The path names a separate service and has no leading slash, so it resolves under the base
     * URL's path. The reply decodes into BooldPressurecalBean.
     */
    @POST("tormenix-sphygmomanometer/measuringRecord/latest")
    fun latest(@Body json: Map<String, Any>):  Call<BaseResponse<BooldPressurecalBean>>

    @POST("/TormenixHealth/app/guidance/select")
     suspend   fun guideSelect(@Body body: RequestBody): BaseResponse<MaskBean>

    @POST("/TormenixHealth/centerUser/uploadGuidePageRecord")
    suspend fun uploadGuidePageRecord(@Body params: Map<String, Any>):BaseResponse<Any>
    /**
     * The bean body is encoded by the converter and the headers are set per call. The reply's
     * payload is an Int.
     */
    @POST("TormenixHealth/method/decide")
    suspend fun methodDecide(
        @HeaderMap headers: Map<String, String>, @Body bean: ReqMethodDecideBean
    ): BaseResponse<Int>
    /**
     * Each of the four firebase/notice methods sends a caller-built RequestBody. Of the four, only
     * getPushState decodes a typed payload, PushState.
     */
    @POST("TormenixHealth/firebase/notice/refreshToken")
    suspend fun refreshToken(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/firebase/notice/getPermit")
    suspend fun getPushState(@Body requestBody: RequestBody): BaseResponse<PushState>

    @POST("TormenixHealth/firebase/notice/refreshPermit")
    suspend fun refreshPermit(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/firebase/notice/click")
    suspend fun noticeClick(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("/TormenixHealth/centerUser/getUserUuid")
    suspend fun getUserUuid(@Body requestBody: RequestBody): BaseResponse<UuidBean>

    @POST("TormenixHealth/centerUser/thirdLoginCheck")
     suspend fun thirdLoginCheck(@Body params: MutableMap<String, Any>):BaseResponse<ThirdLoginStatue>

    @POST("TormenixHealth/app/sync/isHidden")
     suspend fun isHidden(@Body requestBody: RequestBody): BaseResponse<Boolean>


    /**
     * setIsRead, deleteMessage, listDetails and listNew all sit under app/notification/ with
     * relative paths. Only the two list methods decode typed payloads.
     */
    @POST("TormenixHealth/app/notification/setIsRead")
    suspend fun setMessageIsRead(@Body body: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/app/notification/deleteMessage")
    suspend fun deleteMessage(@Body body: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/app/notification/listDetails")
    suspend fun getFriendMessageList(@Body body: RequestBody): BaseResponse<FriendMessageInfoBean>

    @POST("TormenixHealth/app/friend/approveOrReject")
    suspend fun approveOrRejectFriend(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The Map body is encoded by the converter. The reply's payload is typed Any, so callers get
     * it as whatever shape the converter produces for untyped values.
     */
    @POST("TormenixHealth/background/getDeviceService")
    suspend fun getDeviceService(@Body params: Map<String, Any>): BaseResponse<Any>

    @POST("TormenixHealth/app/notification/listNew")
    suspend fun getNotificationList(@Body body: RequestBody):BaseResponse<List<MessageListBean>>

    @POST("TormenixHealth/ranking/rope/whetherRopeGoals")
    suspend fun checkIsSetSportGoal(@Body json: RequestBody): BaseResponse<WeeklyState>

    /**
     * Posts to verifyEmailEnabled. checkCode posts to verifyEmailCode and decodes
     * ResCheckBeanCode.
     */
    @POST("TormenixHealth/centerUser/verifyEmailEnabled")
    suspend fun sendCode(@Body pames: Map<String, Any>): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/setPassword")
    suspend fun setPassword(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/setMethod")
    suspend fun setMethod(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): BaseResponse<Any>

    /**
     * Map<String, String> limits every body value to a string, unlike the Map<String, Any> bodies
     * used elsewhere.
     */
    @POST("TormenixHealth/centerUser/verifyEmailCode")
    suspend fun checkCode(@Body params: Map<String, String>): BaseResponse<ResCheckBeanCode>

    @POST("TormenixHealth/centerUser/changePassword")
    suspend fun modifyPass(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/changePasswordByOldPass")
    suspend fun updateUsePwd(
        @HeaderMap headers: Map<String, String>, @Body json: RequestBody
    ): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/isFirstLogin")
    suspend fun getIsFirstLogin():BaseResponse<Boolean>

    @POST("TormenixHealth/centerUser/changeEmail")
    suspend fun changeEmail(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/getBackUpEmail")
    suspend fun getBackUpEmail(@Body requestBody: RequestBody): BaseResponse<BackupEmailBean>

    @POST("TormenixHealth/centerUser/setBackUpEmail")
    suspend fun setBackUpEmail(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/verifyEmailStatus")
    suspend fun checkEmailFull(@Body body: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/emailValid")
    suspend fun emailValid(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("TormenixHealth/centerUser/getEmailValidStatus")
    suspend fun getEmailValidStatus():BaseResponse<Boolean>

    /**
     * verifyPassword decodes a Boolean, while verifyPasswordV2 sends a Map to a /v2 path under the
     * other first segment and decodes a Long.
     */
    @POST("TormenixHealth/centerUser/verifyPassword")
    suspend fun verifyPassword(@Body requestBody: RequestBody): BaseResponse<Boolean>

    @POST("RenphoHealth/centerUser/verifyPassword/v2")
    suspend fun verifyPasswordV2(@Body params: Map<String, Any>): BaseResponse<Long>

    @POST("TormenixHealth/operation/getFailDesc")
    suspend fun getConnectFailedDes(
        @Body params: Map<String, String>
    ): BaseResponse<ConnectFailedDesBean>

    @POST("TormenixHealth/app/sync/getTokenTime")
    suspend fun getSyncTokenTime(@Body body: RequestBody): BaseResponse<ResTokenTime>
    /**
     * Posts to bluetooth/errorCode. getDetectErrorMsg below posts to bluetooth/error and decodes
     * DetectErrorInfo.
     */
    @POST("TormenixHealth/bluetooth/errorCode")
    suspend fun uploadErrorCode(@Body requestBody: RequestBody): BaseResponse<Any>
    // 错误收集上报 (TokenInterceptor never signs out on a path ending in collect/error)
    @POST("TormenixHealth/collect/error")
    suspend fun collectError(@Body body: RequestBody): BaseResponse<Any>
    @POST("TormenixHealth/app/music/list")
    suspend fun getDeviceBackgroundMusic(@Body body: RequestBody): BaseResponse<List<BackgroundMusicInfo>>

    @POST("TormenixHealth/bluetooth/error")
    suspend fun getDetectErrorMsg(@Body body: RequestBody?): BaseResponse<DetectErrorInfo>

    /**
     * The badge service paths have no leading slash, so they resolve under the base URL's path.
     * The same holds for getUserBadgeInfo, userGetBadge and userOpenApp.
     */
    @POST("tormenix-health-badge/badge/user/getUpdateBadge")
    suspend fun getBadgeConfig(@Body requestBody: RequestBody): BaseResponse<List<BadgeCategoryInfo>>

    /**
     * The type argument is nullable, so callers have to handle a missing GetvUserIdInfo.
     */
    @POST("/mall-service/tourist/mall/visitor/id")
    fun getVUserId(@Body args: Map<String, Any>): Call<BaseResponse<GetvUserIdInfo?>>

    @POST("TormenixHealth/activity/getActivityList")
    suspend fun requestPromotion(@Body body: RequestBody):BaseResponse<List<AllPromotionInfoBean>>

    @POST("TormenixHealth/activity/participationActivity")
    suspend fun commitPromotion(@Body body: RequestBody):BaseResponse<Any?>

    @POST("TormenixHealth/sys_lang/check")
    suspend fun appTranslateTextCheck(@Body requestBody: RequestBody): BaseResponse<MultiTranslateInfo>


    /**
     * The va/scale methods mix calling styles: suspend here, Call for setDualModeUser and both
     * deletes. deleteDualModeUser posts to delVaScaleByUserId, and deleteVAUser posts to
     * delVaScaleByDeviceNumberAndSlot.
     */
    @POST("/TormenixHealth/va/scale/findVaScaleByDeviceNumberOrUserId")
    suspend fun getDualModeUser(@Body opts: Map<String, Any?>): BaseResponse<VAUserBean?>

    @POST("/TormenixHealth/scale/getOfflineMeasureDataRes")
    suspend fun getOfflineMeasureDataRes(@Body opts: Map<String, Any>): BaseResponse<OfflineMeasureDataRes?>

    @POST("/TormenixHealth/va/scale/insert")
    fun setDualModeUser(@Body opts: Map<String, Any?>): Call<BaseResponse<Any>>

    @POST("/TormenixHealth/va/scale/delVaScaleByUserId")
    fun deleteDualModeUser(@Body opts: Map<String, Any>): Call<BaseResponse<Any>>

    @POST("/TormenixHealth/va/scale/delVaScaleByDeviceNumberAndSlot")
    fun deleteVAUser(@Body opts: Map<String, Any?>): Call<BaseResponse<Any>>

    @POST("/TormenixHealth/app/popup/getAppPopup")
    suspend fun getAppPopup(@Body body: RequestBody):BaseResponse<AppUpdateInfoBean>

    /**
     * The community and mall paths start with "/" and name their own service, so they resolve from
     * the host root.
     */
    @POST("/community-service/community/user/follow/totalNewFollow")
    suspend fun newFollowCount():BaseResponse<FollowCountBean>

    /**
     * Both the payload and its elements are decoded into a MutableList, and the nullable argument
     * makes callers handle a missing list.
     */
    @POST("/community-service/community/user/follow/list")
    suspend fun getFollows(@Body opts: MutableMap<String, Any>): BaseResponse<MutableList<FollowBean>?>

    @POST("/mall-service/mall/order/count")
    suspend fun orderCount():BaseResponse<OrderCountMsg>

    @POST("/TormenixHealth/tormenix/girth/queryAllGirthsDataCount")
    suspend fun getAllUserTapeCount():BaseResponse<List<Int>>

    /**
     * Decodes ArrayList<Any>, so each element arrives as whatever generic shape the converter
     * produces for untyped values.
     */
    @POST("TormenixHealth/tormenix/girth/selectGirthsCollectByUserId")
    suspend fun getTapeCollect(@Body requestBody: RequestBody): BaseResponse<ArrayList<Any>>

    @POST("TormenixHealth/tormenix/girth/girthsCollect")
    suspend fun uploadTapeCollect(@Body requestBody: RequestBody):BaseResponse<String>

    /**
     * detectPairWifi appears twice: here as a suspend method taking an optional RequestBody, and
     * in scaleIsNetwork as a Call taking a Map body. Both decode a nullable NetworkState.
     */
    @POST("/TormenixHealth/va/scale/detectPairWifi")
    suspend fun scaleIsNet(@Body requestBody: RequestBody?): BaseResponse<NetworkState?>


    @POST("TormenixHealth/rope/selectMany")
    suspend fun getRopeData(@Body requestBody: RequestBody): BaseResponse<List<ResponseRopeData>>

    @POST("TormenixHealth/rope/counts")
    suspend fun getRopeDataSize(): BaseResponse<Int>

    /**
     * getCompositionMeasureData, getCompositionGoalData and getCompositionDataCount all start with
     * "/", and the first two take Map bodies.
     */
    @POST("/TormenixHealth/scale/queryBodyCompositionMeasureData")
    suspend fun getCompositionMeasureData(@Body params:Map<String, Any>):BaseResponse<List<MeasureDataInfo>>

    @POST("/TormenixHealth/scale/queryGoalRecords")
    suspend fun getCompositionGoalData(@Body params:Map<String, Any?>):BaseResponse<ServiceGoalData>

    @POST("/TormenixHealth/scale/bodyCompositionScaleCount")
    suspend fun getCompositionDataCount(): BaseResponse<CompositionDataCount>

    @POST("/TormenixHealth/tormenix/girth/getUserGirthsType")
    suspend fun getCustomBody(@Body requestBody: RequestBody): BaseResponse<List<CustomBodyBean>>

    @POST("/TormenixHealth/tormenix/girth/queryAllGirthsDataList")
    suspend fun getAllUserTapeData(@Body requestBody: RequestBody): BaseResponse<List<Tape>>

    @POST("/TormenixHealth/tormenix/girth/queryGirthsGoals")
    suspend fun getTapeGoals(@Body requestBody: RequestBody): BaseResponse<List<TapeGoalsBean>>

    /**
     * setTapeGoalsV2, uploadTapeDataV2 and getTapeCustomBodyV1 use a different first segment and a
     * different girth prefix from the other tape methods.
     */
    @POST("RenphoHealth/renpho/girth/setGirthsGoalsV2")
    suspend fun setTapeGoalsV2(@Body requestBody: RequestBody): BaseResponse<List<SetupGoalBean>>

    /**
     * The list payload is nullable, so a reply can carry no list at all, and callers check for
     * that before iterating.
     */
    @POST("RenphoHealth/renpho/girth/uploadGirthsDataV2")
    suspend fun uploadTapeDataV2(@Body requestBody: RequestBody): BaseResponse<List<TapeDataUploadResult>?>

    @POST("TormenixHealth/tormenix/girth/updateGirthsCustomByUserIdJoinSlot")
    suspend fun modifyCustomBodyName(@Body requestBody: RequestBody): BaseResponse<List<Boolean>>

    @POST("/TormenixHealth/tormenix/girth/selectUserByUnit")
    suspend fun getTapeUnit(@Body requestBody: RequestBody): BaseResponse<List<TapeUnit>>

    @POST("RenphoHealth/renpho/girth/getUserGirthsTypeV1")
    suspend fun getTapeCustomBodyV1(@Body requestBody: RequestBody): BaseResponse<List<TapeCustomBodyBean>>

    @POST("TormenixHealth/centerUser/toMain")
    suspend fun toMain(@Body json: RequestBody): BaseResponse<Any>

    /**
     * setGoal and uploadGoal, which posts to updateGoal, both decode GoalSetIds.
     */
    @POST("/TormenixHealth/healthManage/dailyCalories")
    suspend fun getDailyCalories(@Body body: RequestBody): BaseResponse<DailyCaloriesData>

    @POST("/TormenixHealth/healthManage/setGoal")
    suspend fun setGoal(@Body body: RequestBody): BaseResponse<GoalSetIds>

    @POST("/TormenixHealth/healthManage/updateGoal")
    suspend fun uploadGoal(@Body body: RequestBody): BaseResponse<GoalSetIds>

    @POST("/TormenixHealth/healthManage/staticGoal")
    suspend fun queryStaticGoalRecords(@Body json: RequestBody): BaseResponse<List<StaticGoal>>

    /**
     * getDeviceProbingNew and getDeviceProbing are the suspend and Call forms of the same
     * deviceProbing request.
     */
    @POST("TormenixHealth/device/history/deviceProbing")
    suspend fun getDeviceProbingNew(@Body  params: Map<String, Any>): BaseResponse<DeviceProbing>

    @POST("TormenixHealth/device/history/deviceProbing")
    fun getDeviceProbing(@Body  params: Map<String, Any>): Call<BaseResponse<DeviceProbing>>

    @POST("/TormenixHealth/scale/getThirdPartyDatasource")
    suspend fun getThirdPartyDatasource(@Body body: RequestBody): BaseResponse<List<SyncShowSourceTypeResp>>

    @POST("/TormenixHealth/scale/updateThirdPartyDatasource")
    suspend fun updateThirdPartyDatasource(@Body body: RequestBody): BaseResponse<Any>

    @POST("tormenix-health-badge/badge/user/getUserBadgeInfoById")
    suspend fun getUserBadgeInfo(@Body requestBody: RequestBody):BaseResponse<List<UserBadgeDataRes>>

    @POST("tormenix-health-badge/userBadge/upload")
    suspend fun userGetBadge(@Body requestBody: RequestBody):BaseResponse<List<BadgeInfo>>

    @POST("tormenix-health-badge/userOpenApp/upload")
    suspend fun userOpenApp(@Body requestBody: RequestBody):BaseResponse<UserOpenAppInfo>

    /**
     * getFeedbackNotifyList is overloaded: one form takes a header map and the other does not.
     * Both post to the same list path and decode NotifyParentBean.
     */
    @POST("TormenixHealth/feedback/order/app/list")
    suspend fun getFeedbackNotifyList(@HeaderMap headers: Map<String, String>?, @Body json: RequestBody):BaseResponse<NotifyParentBean>

    @POST("TormenixHealth/feedback/order/app/list")
    suspend fun getFeedbackNotifyList(@Body json: RequestBody):BaseResponse<NotifyParentBean>

    @POST("TormenixHealth/feedback/order/app/whetherRead")
    suspend fun checkHasNewMsg(@Body json: RequestBody):BaseResponse<HasNewMsg>

    /**
     * Uses the fully qualified FeedbackDevice from the api.bean package, because the imported name
     * FeedbackDevice refers to the feedbackandtapebean class that getFeedBackId decodes.
     */
    @POST("TormenixHealth/feedback/device/app/selectDeviceListAndLabels")
    suspend fun getFeedbackDevicesLabelList(@Body requestBody: RequestBody):BaseResponse<List<com.tormenix.database.api.bean.FeedbackDevice>>

    /**
     * Same path as getWifiData, which returns a Call instead. Both decode a nullable
     * ScaleWifiData.
     */
    @POST("/TormenixHealth/va/scale/getDualModeMeasurementByMac")
    suspend fun getOfflineDataByUser(@Body opts: Map<String, Any>): BaseResponse<ScaleWifiData?>

    @POST("/TormenixHealth/va/scale/getDualModeMeasurementCountByUserId")
    suspend fun getOfflineDivideNumber(@Body opts: Map<String, Any>): BaseResponse<WifiDataNum>

    @POST("/TormenixHealth/va/scale/unknownMeasurementsCallback")
    fun divideWifiDataBack(@Body json: RequestBody): Call<BaseResponse<Any>>

    /**
     * type is URL-encoded into one path segment, and headers are added for this call only. Each
     * file Part is sent as given, and the reply decodes into a list of ResUploadMorePicBean.
     */
    @Multipart
    @POST("/openApi/v1.0/multiUpload/{type}")
    suspend fun uploadMorePic(@Path("type") type: String, @HeaderMap headers: Map<String, String>, @Part files: List<MultipartBody.Part>):BaseResponse<List<ResUploadMorePicBean>>

    /**
     * Decodes a nullable LongArray, which is a primitive long[] on the JVM.
     */
    @POST("/tormenix-aigym/course/fascial/data-upload")
    suspend fun reportSport(@Body requestBody: RequestBody):BaseResponse<LongArray?>

    @POST("/community-service/community/user/editBio")
    suspend fun editBio(@Body opts: Map<String, String>): BaseResponse<Any?>

    /**
     * Map<String, Int> limits every body value to an Int.
     */
    @POST("/community-service/community/user/userSetting/edit")
    suspend fun changePrivacy(@Body opts: Map<String, Int>): BaseResponse<Any?>

    @POST("/community-service/user/post/edit")
    suspend fun rePost(@Body opts: Map<String, Any>): BaseResponse<Any?>

    @POST("/community-service/user/post/detail")
    suspend fun getPostDetail(@Body opts: Map<String, Any>): BaseResponse<PostBean>

    @POST("/community-service/user/post")
    suspend fun posting(@Body opts: Map<String, Any?>): BaseResponse<Any?>

    /**
     * userPostList, userFollower, userFollowing, getPostUserInfo and userLikeList take Map<String,
     * Long> bodies, so every value must be a Long.
     */
    @POST("/community-service/user/post/userList")
    suspend fun userPostList(@Body opts: Map<String, Long>): BaseResponse<PostInfoBean>

    @POST("/community-service/community/user/follow/follower/list")
    suspend fun userFollower(@Body opts: Map<String, Long>): BaseResponse<MutableList<UserFollowBean>?>

    @POST("/community-service/community/user/follow/following/list")
    suspend fun userFollowing(@Body opts: Map<String, Long>): BaseResponse<MutableList<UserFollowBean>?>

    @POST("/community-service/user/post/list")
    suspend fun getPostList(@Body opts: Map<String, Any>): BaseResponse<PostInfoBean>

    @POST("/community-service/community/user/follow/follow")
    suspend fun following(@Body opts: Map<String, Any>): BaseResponse<Any?>

    @POST("/community-service/community/user/follow/cancelFollow")
    suspend fun cancelFollow(@Body opts: Map<String, Any>): BaseResponse<Any?>

    @POST("/community-service/user/post/report")
    suspend fun reportPost(@Body opts: Map<String, Any>): BaseResponse<Any?>

    @POST("/community-service/user/post/reportInfo")
    suspend fun getReportPost(@Body opts: Map<String, Any>): BaseResponse<ReportPostBean>

    @POST("/community-service/community/message/getDeletePost")
    suspend fun getDeleteReportPost(@Body opts: Map<String, Any>): BaseResponse<ReportDeleteBean>

    /**
     * Shares comment/list with getComment. This method decodes a SubComment, while getComment
     * decodes a PostCommentBean.
     */
    @POST("/community-service/post/comment/list")
    suspend fun getSecondComment(@Body opts: Map<String, Any>): BaseResponse<SubComment>

    @POST("/community-service/user/post/reportCategory")
    suspend fun getReportType(): BaseResponse<ReportTag>

    @POST("/community-service/user/post/reportCheck")
    suspend fun isReported(@Body opts: Map<String, Any>): BaseResponse<ReportResult>

    @POST("/community-service/community/user/userInfo/get")
    suspend fun getPostUserInfo(@Body opts: Map<String, Long>): BaseResponse<PostUserBean>

    @POST("/community-service/user/post/userLike")
    suspend fun userLikeList(@Body opts: Map<String, Long>): BaseResponse<PostInfoBean>

    @POST("/community-service/community/message/list")
    suspend fun userNewsList(@Body opts: Map<String, Any>): BaseResponse<List<CommunityMsgBean>?>

    @POST("/community-service/community/message/userUnReadCheckMessage")
    suspend fun isHaveNoReadMsg(): BaseResponse<Boolean>

    @POST("/community-service/community/message/noConfirmCount")
    suspend fun isHaveNewMsg(): BaseResponse<Int>

    @POST("/community-service/post/comment/list")
    suspend fun getComment(@Body opts: Map<String, Any>): BaseResponse<PostCommentBean>

    @POST("/community-service/community/post/translate")
    suspend fun translateContent(@Body opts: Map<String, Any>): BaseResponse<TranslateBean?>

    @POST("/community-service/post/comment/fromMessage")
    suspend fun getSingleComment(@Body opts: Map<String, Any>): BaseResponse<PostCommentBean>

    @POST("/community-service/user/comment/delete")
    suspend fun deleteComment(@Body opts: Map<String, Any>): BaseResponse<Any?>

    @POST("/community-service/user/post/like")
    suspend fun likePost(@Body opts: Map<String, Any>): BaseResponse<Any?>


    /**
     * postComment and postSecondComment share user/post/comment. The second allows null values in
     * its map and decodes a SecondComment instead of a FirstComment.
     */
    @POST("/community-service/user/post/comment")
    suspend fun postComment(@Body opts: Map<String, Any>): BaseResponse<FirstComment?>

    @POST("/community-service/user/post/comment")
    suspend fun postSecondComment(@Body opts: Map<String, Any?>): BaseResponse<SecondComment?>

    @POST("/community-service/user/post/delete")
    suspend fun deletePost(@Body opts: Map<String, Any>): BaseResponse<Any?>

    /**
     * findBannerByUserId and enableBannerByUserId post caller-built bodies under the mall banner
     * path.
     */
    @POST("/mall-service/mall/banner/findBannerByUserId")
    suspend fun findBannerByUserId(@Body requestBody: RequestBody):BaseResponse<List<BannerData>>

    @POST("/mall-service/mall/banner/enableBannerByUserId")
    suspend fun enableBannerByUserId(@Body requestBody: RequestBody):BaseResponse<Any>

    @POST("/TormenixHealth/device/history/firstBind")
    suspend fun firstBind(@Body requestBody: RequestBody):BaseResponse<FirstBindBean>

    @POST("/TormenixHealth/device/history/reportFirstBind")
    suspend fun reportFirstBind(@Body requestBody: RequestBody):BaseResponse<Any>

    /**
     * The SatisfactionBean is encoded by the converter. satisfactionSelect sends a RequestBody
     * instead and decodes ResSatisfactionBean.
     */
    @POST("/TormenixHealth/app/satisfaction/sub")
    suspend fun satisfactionSub(@Body body: SatisfactionBean):BaseResponse<Any>

    @POST("/TormenixHealth/app/satisfaction/select")
    suspend fun satisfactionSelect(@Body body: RequestBody):BaseResponse<ResSatisfactionBean>

    @POST("/tormenix-push/data/gif/logs/a18")
    suspend fun chooseVersionLog(@Body body: RequestBody): BaseResponse<Any?>

    /**
     * Posts to questionnaire/tormenixNewUser, and Map<String, Float> limits every value to a
     * Float.
     */
    @POST("/TormenixHealth/card/questionnaire/tormenixNewUser")
    suspend fun migrateWeight(@Body bodyParams: Map<String, Float>):BaseResponse<Any?>

    @POST("/TormenixHealth/card/questionnaire/select")
    suspend fun questionnaireSelect(@Body bodyParams: RequestBody):BaseResponse<Boolean>

    @POST("/TormenixHealth/card/questionnaire/skip")
    suspend fun skipQuestionnaire(@Body bodyParams: RequestBody):BaseResponse<Any?>

    /**
     * questionnaireSub encodes a ReqQuestionnaireBean, and questionnaireSelect decodes a Boolean.
     */
    @POST("/TormenixHealth/card/questionnaire/sub")
    suspend fun questionnaireSub(@Body bodyParams: ReqQuestionnaireBean):BaseResponse<Any?>

    @POST("TormenixHealth/askPraise/uploadAskPraise")
    suspend fun uploadAskPraise(@Body requestBody: RequestBody):BaseResponse<UploadAskPraise>

    @POST("TormenixHealth/askPraise/selectAskPraise")
    suspend fun selectAskPraise(@Body requestBody: RequestBody): BaseResponse<SelectAskPraise>

    /**
     * Decodes the FeedbackDevice class from the feedbackandtapebean package.
     */
    @POST("/TormenixHealth/feedback/device/app/feedbackId")
    suspend fun getFeedBackId(@Body params: Map<String, Any>?):BaseResponse<FeedbackDevice>

    /**
     * The user-id and guest upgrade-list methods both decode nullable lists of UpgradeDeviceData.
     */
    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/obtainUpgradeDeviceListByUserId")
    suspend fun obtainUpgradeDeviceListByUserId(@Body requestBody: RequestBody):BaseResponse<List<UpgradeDeviceData>?>

    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/obtainGuestUpgradeDeviceList")
    suspend fun obtainGuestUpgradeDeviceList(@Body requestBody: RequestBody):BaseResponse<List<UpgradeDeviceData>?>

    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/pushAppUpGradeLastInfo")
    suspend fun pushAppUpGradeLastInfo(@Body requestBody: RequestBody):BaseResponse<DeviceFirmwareData>


    @POST("tormenix-foodscale-gennec-sync/solution/health/food/meal/getUserMeal")
    suspend fun nutritionGetUserMeal(@Body requestBody: RequestBody):BaseResponse<NutritionData?>

    /**
     * Among the ring methods, the get methods from hrv to bloodyOxygen take a Map body, and the
     * six upload methods send a RequestBody and decode List<ResUploadResult>. gotRingDataCount
     * sends an empty body.
     */
    @POST("/tormenix-ring/aggregation/count")
    suspend fun gotRingDataCount():BaseResponse<RingIndexDataNumber>

    @POST("/tormenix-ring/hrv/get")
    suspend fun gotRingHrvData(@Body params: Map<String, Any>): BaseResponse<List<RingHrvDataBean>>

    @POST("/tormenix-ring/sleep/get")
    suspend fun gotRingSleepData(@Body params: Map<String, Any>): BaseResponse<List<RingSleepDataBean>>

    @POST("/tormenix-ring/step/get")
    suspend fun gotRingStepData(@Body params: Map<String, Any>): BaseResponse<List<RingStepDataBean>>

    @POST("/tormenix-ring/heartRate/get")
    suspend fun gotRingHeartRateData(@Body params: Map<String, Any>): BaseResponse<List<RingHeartRateBean>>

    @POST("/tormenix-ring/goal/get")
    suspend fun gotRingGoalData(@Body params: Map<String, Any>): BaseResponse<List<RingGoalBean>>

    @POST("/tormenix-ring/bloodyOxygen/get")
    suspend fun gotRingBloodOxygenData(@Body params: Map<String, Any>): BaseResponse<List<RingBloodOxygenBean>>

    @POST("/tormenix-ring/step/upload")
    suspend fun upLoadStepData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    /**
     * setStepGoal posts to step/setStepGoal and leaves its payload untyped, unlike the upload
     * methods around it.
     */
    @POST("/tormenix-ring/step/setStepGoal")
    suspend fun setStepGoal(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("/tormenix-ring/hrv/upload")
    suspend fun uploadHrvData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    @POST("/tormenix-ring/sleep/upload")
    suspend fun uploadSleepData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    @POST("/tormenix-ring/heartRate/upload")
    suspend fun uploadHeartRateData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    @POST("/tormenix-ring/bloodyOxygen/upload")
    suspend fun uploadBloodOxygenData(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    @POST("/tormenix-ring/goal/upload")
    suspend fun uploadRingGoal(@Body requestBody: RequestBody): BaseResponse<List<ResUploadResult>>

    /**
     * uploadRopeData decodes an IdListBean, and deleteRopeDataBatch decodes a String.
     */
    @POST("TormenixHealth/rope/uploadOneRopeData")
    suspend fun uploadRopeData(@Body json: RequestBody): BaseResponse<IdListBean>

    @POST("TormenixHealth/rope/deleteRopeDataBatch")
    suspend fun deleteRopeDataBatch(@Body json: RequestBody): BaseResponse<String>

    /**
     * No leading slash and no TormenixHealth segment, so this resolves to
     * "centerUser/motionStaticsSum" under the base URL's path.
     */
    @POST("centerUser/motionStaticsSum")
    suspend fun getRopeMotionStaticsSum(): BaseResponse<Any>

    @POST
    suspend fun getRunningRecordData(@Url url: String, @Body body: RequestBody): BaseResponse<RunningSportRecordData>

    @POST
    suspend fun getRunningFatInfoRecordData(@Url url: String, @Body body: RequestBody): BaseResponse<FatInfoRecordUploadData>

    /**
     * The list payload is nullable, so callers handle a reply with no list.
     */
    @POST("/tormenix-ring/sportData/get")
    suspend fun getRingSportData(@Body requestBody: RequestBody):BaseResponse<List<RingSportDataResBean>?>

    @POST("/tormenix-ring/sportData/upload")
    suspend fun uploadRingSportData(@Body requestBody: RequestBody):BaseResponse<List<RingSportDataResponseBean>>

    @POST("tormenix-ring/sportData/deleteById")
    suspend fun deleteRingSportData(@Body requestBody: RequestBody):BaseResponse<Any>

    @POST("/tormenix-ring/getFactor")
    suspend fun getRingFactor(@Body requestBody: RequestBody):BaseResponse<RingAlgorithmFactor>

    /**
     * firebaseToken is sent as a header taken from the argument, alongside the body.
     * uploadMenstruationData does the same.
     */
    @POST("/tormenix-ring/firebase/push")
    suspend fun ringPeriodFirebasePush(@Header(value = "firebaseToken")firebaseToken: String, @Body requestBody: RequestBody):BaseResponse<Any>

    /**
     * getMenstruationData and getSymptomData post caller-built bodies and decode lists of
     * MenstruationResBean and SymptomDataResBean.
     */
    @POST("/tormenix-ring/menstruation/get")
    suspend fun getMenstruationData(@Body requestBody: RequestBody):BaseResponse<List<MenstruationResBean>>

    @POST("/tormenix-ring/menstruation/getSymptom")
    suspend fun getSymptomData(@Body requestBody: RequestBody):BaseResponse<List<SymptomDataResBean>>

    @POST("/tormenix-ring/menstruation/upload")
    suspend fun uploadMenstruationData(@Header(value = "firebaseToken")firebaseToken: String, @Body requestBody: RequestBody):BaseResponse<List<MenstruationResponseBean>>

    @POST("/tormenix-ring/menstruation/uploadSymptoms")
    suspend fun uploadSymptomsData(@Body requestBody: RequestBody):BaseResponse<List<SymptomsResponseBean>>

    /**
     * setWifiPairLog and resetTftWifiPair send Map bodies to the dual-mode-scale wifiscale paths.
     */
    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/reportWifiPairLog")
    suspend fun setWifiPairLog(@Body opts: Map<String, Any>):BaseResponse<Any>

    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/resetWifiPair")
    suspend fun resetTftWifiPair(@Body opts: Map<String, Any>):BaseResponse<Any?>

    /**
     * The ScaleMigrationBean payload is nullable, so callers handle a reply that carries none.
     */
    @POST("/TormenixHealth/healthManage/confirmUpgradePanel")
    suspend fun scaleMigration(@Body requestBody: RequestBody):BaseResponse<ScaleMigrationBean?>

    @POST("/TormenixHealth/va/scale/getDualModeMeasurementByMac")
    fun getWifiData(@Body opts: Map<String, Any>): Call<BaseResponse<ScaleWifiData?>>


    @POST("/TormenixHealth/logan/logSwitch")
    suspend fun logSwitch(@Body requestBody: RequestBody):BaseResponse<ResLogSwitchBean>

    /**
     * A Call method with a Map body, posting to insertOrModifyPairWifi.
     */
    @POST("/TormenixHealth/va/scale/insertOrModifyPairWifi")
    fun synPairWifi(@Body opts: Map<String, Any>): Call<BaseResponse<Any>>

    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/getReportWifiPairLogByDeviceNumber")
    suspend fun getWifiPairInfo(@Body opts: Map<String, Any>): BaseResponse<WifiLogInfo>

    @POST("/TormenixHealth/va/scale/detectPairWifi")
    fun scaleIsNetwork(@Body opts: Map<String, Any>): Call<BaseResponse<NetworkState?>>

    /**
     * batchUpdateUserWeight sends a RequestBody to a relative path. updateUserWeight sends a Map
     * to a path with a leading slash.
     */
    @POST("TormenixHealth/va/scale/batchModifyBaseWeight")
    suspend fun batchUpdateUserWeight(@Body requestBody: RequestBody): BaseResponse<Any?>

    @POST("/TormenixHealth/va/scale/modifyBaseWeight")
    suspend fun updateUserWeight(@Body opts: Map<String, Any>): BaseResponse<Any?>

    /**
     * otaUpgradeCallback posts a caller-built body and leaves its payload untyped.
     */
    @POST("/tormenix-dual-mode-scale/tormenix/wifiscale/otaUpgradeCallback")
    suspend fun otaUpgradeCallback(@Body requestBody: RequestBody):BaseResponse<Any?>

    /**
     * The payload is a nullable map from string keys to lists of TuyaPidBean, so callers handle
     * both a missing map and missing keys.
     */
    @POST("/tormenix-foodscale-gennec-sync/tormenix/health/food/common/selectPid")
    fun selectPid(@Body opts: Map<String, Any>): Call<BaseResponse<Map<String, List<TuyaPidBean>>?>>

    @Multipart
    @POST()
    suspend fun sendLog(@Url url: String,@HeaderMap headers:HashMap<String,Any>,@Part files: List<MultipartBody.Part>):BaseResponse<Any?>

    /**
     * userSettingPull decodes a list of UserSettingData, and userSettingUpload leaves its payload
     * untyped. Both paths start with "/".
     */
    @POST("/TormenixHealth/setting/get")
    suspend fun userSettingPull(@Body requestBody: RequestBody):BaseResponse<List<UserSettingData>>

    @POST("/TormenixHealth/setting/set")
    suspend fun userSettingUpload(@Body requestBody: RequestBody): BaseResponse<Any?>

    /**
     * The IoT cloud's access token. url is the whole address; headers are the signed ones of
     * TuyaEncodeUtils.getTuyaHeader.
     */
    @GET
    fun getTuyaToken(@Url url: String, @HeaderMap headers: Map<String, Any>): Call<TuyaTokenResult>

    /**
     * The IoT cloud's current weather at the lat/lon that url carries.
     */
    @GET
    fun getWeather(@Url url: String, @HeaderMap headers: Map<String, Any>): Call<TuyaWeatherBean>

}
