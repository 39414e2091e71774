/*
 * Wraps each remote endpoint in a suspend function that builds the request, calls a lazily created
 * Retrofit service and, for most methods, passes the response through preprocessedData, which
 * throws RequestException unless the code is 101 or 502. Request bodies are mostly Gson JSON built
 * by getRequestBody; some calls hand maps, headers or multipart parts straight to the service.
 * downloadFile builds its own OkHttp client with a download interceptor and appends the streamed
 * bytes to a local file. The two cache helpers first deliver a result stored in the local
 * database, keyed by user, path and JSON parameters, then fetch through requestRemoteApi and
 * refresh that stored row.
 */
package com.example.module_network.natives.repository

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.Api
import com.example.module_network.api.TapeService
import com.example.module_network.bean.ReturnSyncData
import com.example.module_network.bean.StaticGoal
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.UserSubscription
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.AppUpdateInfoBean
import com.tormenix.database.api.bean.BackupEmailBean
import com.tormenix.database.api.bean.BadgeCategoryInfo
import com.tormenix.database.api.bean.BadgeInfo
import com.tormenix.database.api.bean.BannerData
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.BindDeviceBean
import com.tormenix.database.api.bean.DetectErrorInfo
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DeviceProbing
import com.tormenix.database.api.bean.FirstBindBean
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.MainTabData
import com.tormenix.database.api.bean.MainTabStyle
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.database.api.bean.NotificationUserMsgBean
import com.tormenix.database.api.bean.NutritionData
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.api.bean.ReqQuestionnaireBean
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.database.api.bean.ResSatisfactionBean
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.ResponseRopeData
import com.tormenix.database.api.bean.SatisfactionBean
import com.tormenix.database.api.bean.SelectAskPraise
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.api.bean.ServerTimeStampBean
import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.database.api.bean.UploadAskPraise
import com.tormenix.database.api.bean.UserBadgeDataRes
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.api.bean.UserDeviceBean
import com.tormenix.database.api.bean.UserOpenAppInfo
import com.tormenix.database.api.bean.UuidBean
import com.tormenix.database.api.bean.WeeklyGoalList
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeCustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeDataUploadResult
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.bean.AllPromotionInfoBean
import com.tormenix.database.bean.ConnectFailedDesBean
import com.tormenix.database.bean.ResUploadMorePicBean
import com.tormenix.database.bean.SecondComment
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.custom.DownloadFileCallback
import com.tormenix.database.custom.DownloadFileInterceptor
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.database.daoEntity.BusinessCode
import com.tormenix.database.daoEntity.CompositionScaleGoalUploadBean
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.module.base.RequestException
import com.tormenix.module.entity.FriendMessageInfoBean
import com.tormenix.module.entity.GoalConfigResponse
import com.tormenix.module.entity.GoalQueryBean
import com.tormenix.module.entity.GoalResponseBean
import com.tormenix.module.entity.GoalSetIds
import com.tormenix.module.entity.GoalUploadBean
import com.tormenix.module.entity.GoalsUpload
import com.tormenix.module.entity.IdListBean
import com.tormenix.module.entity.MaskBean
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.entity.ResLogSwitchBean
import com.tormenix.module.entity.ScaleMigrationBean
import com.tormenix.module.entity.WordCommandBean
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap

// Wraps the remote API calls and checks their responses.
class RemoteRepository @Inject constructor() {

    companion object {
        /**
         * Serializes any value with Gson and wraps the JSON string as an OkHttp body with the
         * application/json UTF-8 media type. Most methods below that take a map, list or bean
         * route it through here, so the field names sent are the Gson names of whatever the caller
         * passes. It sits in the companion so other code can build bodies without a repository
         * instance, as verifyPassword does through the class name.
         */
        fun getRequestBody(params: Any?): RequestBody {
            return GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }

    /**
     * Built on first access by RetrofitUtils and then reused for the life of this repository;
     * nearly every request in this class goes through it.
     */
    val netService: Api by lazy { RetrofitUtils.getService() }
    /**
     * A second service object, also built on first use; in this class only setTapeUnit calls it,
     * so it is never created unless that method runs.
     */
    val tapeNetService: TapeService by lazy { RetrofitUtils.getTapeService() }

    // Accepts only the success codes 101 and 502, otherwise throws a RequestException.
    // The result is typed as the caller declares it: the Api and the callers differ in the
    // nullability of the data type, which is the same object at run time.
    private fun <T> preprocessedData(response: BaseResponse<*>?, info: String? = null): BaseResponse<T> {
        // A null response is turned into code 1001 with the info text appended, so callers see a
        // RequestException rather than a null result.
        if (response == null) {
            throw RequestException(1001, "response为空" + info)
        }
        // Both 101 and 502 count as success here; any other code, including codes a caller might
        // treat as benign, is raised as a RequestException carrying the server code and the info
        // text followed by the server message.
        if (response.code != 101 && response.code != 502) {
            throw RequestException(response.code, info + response.msg)
        }
        // The cast only changes the static type argument; no conversion of the data happens, so a
        // caller asking for BaseResponse<Int> on a body whose data is something else gets a
        // ClassCastException later, where the data is read.
        @Suppress("UNCHECKED_CAST")
        return response as BaseResponse<T>
    }

    /**
     * Extension form of the same check that returns the receiver itself, so a chain such as
     * service call, then preprocessedData(), then .data keeps the exact response type. The JvmName
     * is needed because on the JVM this extension and the member above would both compile to a
     * method taking a BaseResponse and a String, which would clash.
     */
    @JvmName("preprocessedDataOf")
    private fun <T : BaseResponse<*>> T.preprocessedData(info: String? = null): T = apply { preprocessedData<Any?>(this, info) }

    // 从用户所有运动数据的总和
    suspend fun getRopeMotionStaticsSum(): BaseResponse<Any> {
        return preprocessedData(netService.getRopeMotionStaticsSum())
    }

    suspend fun getPanelInfo(params: Map<String, Any>): BaseResponse<PanelBean> {
        return preprocessedData(netService.getPanelInfo(params))
    }

    suspend fun getRopeDataSize(): BaseResponse<Int> {
        // The info string is prefixed to the server message in the thrown exception, e.g. a code
        // 300 with message "x" becomes the text "getRopeDataSizex".
        return preprocessedData(netService.getRopeDataSize(), "getRopeDataSize")
    }

    suspend fun getRopeData(body: RequestBody): BaseResponse<List<ResponseRopeData>> {
        return preprocessedData(netService.getRopeData(body), "getRopeData")
    }

    suspend fun deleteRopeDataBatch(body: RequestBody): BaseResponse<String> {
        return preprocessedData(netService.deleteRopeDataBatch(body))
    }

    suspend fun uploadRopeData(body: RequestBody): BaseResponse<IdListBean> {
        return preprocessedData(netService.uploadRopeData(body))
    }

    //周目标
    suspend fun checkIsSetSportGoal(body: RequestBody): BaseResponse<WeeklyState> {
        return preprocessedData(netService.checkIsSetSportGoal(body))

    }

    suspend fun getWeeklyGoalList(body: RequestBody): BaseResponse<WeeklyGoalList> {
        return preprocessedData(netService.getWeeklyGoalList(body))

    }

    //音乐下载
    suspend fun getDeviceBackgroundMusic(body: RequestBody): BaseResponse<List<BackgroundMusicInfo>> {
        return preprocessedData(netService.getDeviceBackgroundMusic(body))
    }


    suspend fun authCodeCheck(params: Any): BaseResponse<UserDeviceBean> {
        // The service method called is authCodeCheck1, not a method named authCodeCheck; params is
        // serialized to JSON first.
        return preprocessedData(netService.authCodeCheck1(getRequestBody(params)))
    }

    suspend fun loginByWordCommand(params: Any): BaseResponse<WordCommandBean> {
        return preprocessedData(netService.loginByWordCommand(getRequestBody(params)))
    }

   /**
    * Despite the name, this returns the server's FirstBindBean as is after the code check; the
    * caller decides what counts as a first bind.
    */
   suspend fun isFirstBind(params: Any?): BaseResponse<FirstBindBean> {
      val requestBody = getRequestBody(params)
      val response = netService.firstBind(requestBody)
      return preprocessedData(response)
   }

   suspend fun reportFirstBind(params: Any?): BaseResponse<Any> {
      val requestBody = getRequestBody(params)
      val response = netService.reportFirstBind(requestBody)
      return preprocessedData(response)
   }

   suspend fun getUserUuid(params: Any?): BaseResponse<UuidBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getUserUuid(requestBody)
      return preprocessedData(response)
   }

   /**
    * Unlike the methods around it, the three sync calls take a ready-built body, so the caller
    * owns its JSON shape.
    */
   suspend fun getSyncTokenTime(requestBody: RequestBody): BaseResponse<ResTokenTime> {
      val response = netService.getSyncTokenTime(requestBody)
      return preprocessedData(response)
   }

   suspend fun checkSyncDataPrepare(requestBody: RequestBody): BaseResponse<List<SyncDataState>> {
      val response = netService.checkSyncDataPrepare(requestBody)
      return preprocessedData(response)
   }

   suspend fun syncData(requestBody: RequestBody): BaseResponse<List<ReturnSyncData>> {
      val response = netService.syncData(requestBody)
      return preprocessedData(response)
   }
   suspend fun getAppPopup(params: Any?): BaseResponse<AppUpdateInfoBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getAppPopup(requestBody)
      return preprocessedData(response)
   }

   suspend fun getMsgList(params: Any?): BaseResponse<MutableList<MessageListBean>> {
      val requestBody = getRequestBody(params)
      val response = netService.getNotificationList(requestBody)
      return preprocessedData(response)
   }

   // Asks the server for the count of new messages
   suspend fun isHasNewMsg(
      headMap: MutableMap<String, String>?,
      params: Any?
   ): BaseResponse<Int> {
      val requestBody = getRequestBody(params)
      // Optional headers are passed straight to the service alongside the JSON body; a null map is
      // handed on unchanged.
      val response = netService.getMessageCounts1(headMap,requestBody)

      return preprocessedData(response)
   }

   suspend fun getFeedbackNotifyList(
      headMap: MutableMap<String, String>?,
      params: Any?
   ): BaseResponse<NotifyParentBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getFeedbackNotifyList(headMap, requestBody)
      return preprocessedData(response)
   }

   /**
    * Overload without headers; it calls the header-free service variant, so any per-request
    * headers must come from the service setup rather than from here.
    */
   suspend fun getFeedbackNotifyList(params: Any?): BaseResponse<NotifyParentBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getFeedbackNotifyList(requestBody)
      return preprocessedData(response)
   }

   suspend fun getAcAndSysMsgList(
      headMap: MutableMap<String, String>?,
      params: Any)
   : BaseResponse<MessageInfoBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getMessageList(headMap, requestBody)
      return preprocessedData(response)
   }

    /**
     * Returns a nullable wrapper only by declaration; preprocessedData either throws or returns
     * the same non-null response.
     */
    suspend fun getFriendMessageList(params: Any): BaseResponse<FriendMessageInfoBean?>? {
        return preprocessedData(netService.getFriendMessageList(getRequestBody(params)))
    }

    /**
     * Headers here are non-null, unlike isHasNewMsg; the body is the JSON of params.
     */
    suspend fun deleteAcOrSysMsg(
        headMap: MutableMap<String, String>,
        params: Any,
    ): BaseResponse<Any>? {
        return preprocessedData(netService.deleteMsg(headMap, getRequestBody(params)))
    }

    /**
     * Uses the service method deleteMessage, which is separate from deleteMsg used just above for
     * the other message types.
     */
    suspend fun deleteFriendMsg(params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.deleteMessage(getRequestBody(params)))
    }

    suspend fun setMsgReading(headMap: MutableMap<String, String>, params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.setMsgReading(headMap, getRequestBody(params)))
    }

    suspend fun setMsgReading(params: Any): BaseResponse<Any>? {
        return preprocessedData(netService.setMsgReading(getRequestBody(params)))
    }

    /**
     * Passes the body to getAcSysMsg and returns the notification bean after the code check.
     */
    suspend fun isShowAcSysMsg(params: Any): BaseResponse<NotificationUserMsgBean>? {
        val requestBody = getRequestBody(params)
        return preprocessedData(netService.getAcSysMsg(requestBody))
    }

    suspend fun downloadFile(downloadUrl: String, downloadPath: String, callback: DownloadFileCallback) {
        // Logs the URL and target path at verbose level before any network work.
        LogUtils.v(downloadUrl, downloadPath)
        try {
            val interceptor = DownloadFileInterceptor(downloadPath, callback)
            // A fresh client is built on every call so the interceptor is bound to this path and
            // callback; it shares no connection pool or settings with the main service client.
            val client = OkHttpClient().newBuilder().addInterceptor(interceptor).build()
            // The base URL is still required by Retrofit even though downloadFile receives a full
            // URL; the call adapter factory is attached to this throwaway instance only.
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(RetrofitUtils.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            val api = retrofit.create(Api::class.java)
            // The body is fetched before the local file is touched, so a failing request leaves no
            // new file behind.
            val responseBody = api.downloadFile(downloadUrl)
            // The file is created empty if missing; an existing file is kept and written into, not
            // truncated.
            val downloadFile = FileUtils.getFileByPath(downloadPath)
            if (!downloadFile.exists()) {
                downloadFile.createNewFile()
            }
            // Both the random access file and the input stream are closed by use, even if a read
            // or write throws midway.
            RandomAccessFile(downloadFile, "rw").use { randomAccessFile ->
                responseBody!!.byteStream().use { inputStream: InputStream ->
                    val buffer = ByteArray(4096)
                    // Bytes are copied in 4096-byte chunks until read returns -1; e.g. a
                    // 10000-byte body is written as 4096, 4096 and 1808.
                    var hasRead: Int
                    // Append after the bytes already in the file
                    randomAccessFile.seek(downloadFile.length())
                    while (inputStream.read(buffer).also { hasRead = it } != -1) {
                        randomAccessFile.write(buffer, 0, hasRead)
                    }
                }
            }
            // The reported length is the whole file size after writing, which includes any bytes
            // the file already held before this download.
            callback.onSuccess(downloadUrl, downloadFile.absolutePath, downloadFile.length())
        } catch (e: IOException) {
            // Only IOException is caught and reported through onFailure; any other exception
            // leaves this method and reaches the caller without onFailure being called.
            e.printStackTrace()
            callback.onFailure(e.toString())
        }
    }

    /**
     * 绑定设备的接口
     */
    suspend fun bindDevice(paramsMap: HashMap<String, Any>): BaseResponse<ServerDevice> {
        // Builds the same JSON body as getRequestBody, inline.
        val requestBody =
            GsonUtils.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return preprocessedData(netService.bindDevice(requestBody))
    }

    /**
     * The url parameter is forwarded to the service with the body; it may be null.
     */
    suspend fun suBindDevice(url: String?, body: RequestBody): BaseResponse<BindDeviceBean>? =
        preprocessedData(netService.suBindDevice(url, body))

    suspend fun suUnbindDevice(body: RequestBody?): BaseResponse<Any>? =
        preprocessedData(netService.suUnbindingDevice(body))

    /**
     * Get the remote server timestamp. 获取远端服务器时间戳
     * @return BaseResponse
     */
    suspend fun getServerTimeStamp(): BaseResponse<ServerTimeStampBean?>? = preprocessedData(
        netService.getTimeStamp()
    )

    /**
     * No preprocessedData here, so a non-success code comes back inside the response instead of
     * being thrown; the same holds for the two questionnaire methods below.
     */
    suspend fun skipQuestionnaire(@Body body: RequestBody): BaseResponse<Any?> {
        return netService.skipQuestionnaire(body)
    }

    suspend fun questionnaireSub(@Body body: ReqQuestionnaireBean): BaseResponse<Any?> {
        return netService.questionnaireSub(body)
    }

    suspend fun questionnaireSelect(@Body body: RequestBody): BaseResponse<Boolean> {
        return netService.questionnaireSelect(body)
    }

    /**
     * Takes a bean that the service serializes itself, unlike most methods here, which build JSON
     * through getRequestBody.
     */
    suspend fun satisfactionSub(@Body body: SatisfactionBean):BaseResponse<Any> = preprocessedData(
        netService.satisfactionSub(body)
    )

    suspend fun satisfactionSelect(@Body body: RequestBody): BaseResponse<ResSatisfactionBean?>? =
        preprocessedData(
            netService.satisfactionSelect(body)
        )


    /**
     * Calls guideSelect and returns its MaskBean data after the code check; getIsShowGuide further
     * down returns the same type from a different service method.
     */
    suspend fun guideSelect(@Body body: RequestBody): BaseResponse<MaskBean> = preprocessedData(
        netService.guideSelect(body)
    )

    suspend fun getUserCard(): BaseResponse<UserCardData> = preprocessedData(
        netService.getUserCard()
    )

    suspend fun updateCardRelationship(body: RequestBody): BaseResponse<Any?> = preprocessedData(
        netService.updateCardRelationship(body)
    )

    suspend fun setCal(body: RequestBody): BaseResponse<Any> = preprocessedData(
        netService.setCal(body)
    )
    suspend fun logSwitch(@Body body: RequestBody):BaseResponse<ResLogSwitchBean> = preprocessedData(
        netService.logSwitch(body)
    )

    /**
     * Calls suGetMessageCounts with a caller-built body, a different service method from the
     * getMessageCounts1 call in isHasNewMsg.
     */
    suspend fun getMessageCounts(body: RequestBody): BaseResponse<Int?> = preprocessedData(
        netService.suGetMessageCounts(body)
    )

    /**
     * The map goes to the service directly, not as a JSON body; deleteAccount below wraps its map
     * with getRequestBody instead.
     */
    suspend fun quitApp(map: MutableMap<String, String>): BaseResponse<Any> = preprocessedData(
        netService.quitApp(map)
    )

    /**
     * Passes a map with nullable values to the service unchanged.
     */
    suspend fun setUserInfo(map: Map<String, Any>): BaseResponse<Any?> = preprocessedData(
        netService.setUserInfo(map)
    )

    suspend fun deleteAccount(map: MutableMap<String, String>): BaseResponse<Any> = preprocessedData(
        netService.deleteAccount(getRequestBody(map))
    )

    /**
     * Sends an empty JSON object as the body, as isHidden and sync do.
     */
    suspend fun getUserSubscription(): BaseResponse<UserSubscription> {
        val results = netService.getUserSubscription(
            getRequestBody(
                emptyMap<String, Any>()
            )
        )
        return preprocessedData(results)
    }

    /**
     * Takes no body at all; the service call has no parameters.
     */
    suspend fun getIsFirst(): BaseResponse<Boolean> {
        val results = netService.getIsFirstLogin()
        return preprocessedData(results)
    }

    suspend fun getIsShowGuide(@Body body: RequestBody): BaseResponse<MaskBean> {
        val results = netService.getIsFirstRemind(body)
        return preprocessedData(results)
    }
    suspend fun isHidden(): BaseResponse<Boolean> {
        val results = netService.isHidden(
                getRequestBody(
                        emptyMap<String, Any>()
                )
        )
        return preprocessedData(results)
    }

    // Returned as is, without preprocessing
    suspend fun sync(): BaseResponse<String> {
        // Sends the same empty JSON object as getUserSubscription and returns the server response
        // without the code check.
        return netService.sync(
            getRequestBody(
                emptyMap<String, Any>()
            )
        )
    }

    suspend fun getActivityList(body: RequestBody): BaseResponse<List<AllPromotionInfoBean>> {
        val results = netService.requestPromotion(body)
        return preprocessedData(results)
    }

    suspend fun commitPromotion(json: RequestBody): BaseResponse<Any> {
        val result = netService.commitPromotion(json)
        return preprocessedData(result)
    }

    /**
     * 通过邮箱发送复制验证码
     */
    suspend fun sendCode(params: Map<String, Any>): BaseResponse<Any> {
        val results = netService.sendCode(params)
        return preprocessedData(results)
    }

    /**
     * 通过邮箱发送复制验证码
     */
    suspend fun sendCode(email: String, langTag: String, retrieve: Boolean): BaseResponse<Any> {
        // LinkedHashMap keeps the keys in insertion order, so the JSON is built with email,
        // langTag and retrieve in that sequence.
        val params = LinkedHashMap<String, Any>().apply {
            this["email"] = email
            this["langTag"] = langTag
            this["retrieve"] = retrieve
        }
        // Both sendCode overloads call the same service method with a map rather than a JSON body.
        val results = netService.sendCode(params)
        return preprocessedData(results)
    }

    /**
     * 验证码校验--邮箱有效性验证
     */
    suspend fun checkCode(params: Map<String, String>): BaseResponse<ResCheckBeanCode> {
        // The string map goes to the service directly; checkCode and modifyPass both skip
        // getRequestBody.
        val results = netService.checkCode(params)
        return preprocessedData(results)
    }

    /**
     * 重置用户密码
     */
    suspend fun modifyPass(params: Map<String, String>): BaseResponse<Any> {
        val results = netService.modifyPass(params)
        return preprocessedData(results)
    }

    //查询开通状态
    suspend fun queryFitnessState(): BaseResponse<Boolean> {
        // Takes no parameters; returns the Boolean state after the code check, and
        // cancelFitnessSync below follows the same shape.
        val results = netService.queryFitnessState()
        return preprocessedData(results)
    }

    //关闭特定功能同步
    suspend fun cancelFitnessSync(): BaseResponse<Any> {
        val result = netService.cancelFitnessSync()
        return preprocessedData(result)
    }

    // 文件上传
    suspend fun uploadUserAvatar(
        name: String,
        parts: MutableList<MultipartBody.Part>
    ): BaseResponse<HttpResponseData?> {
        // name and the multipart parts are forwarded unchanged; building the parts is the caller's
        // job.
        val response = netService.uploadUserAvatar(name, parts)
        return preprocessedData(response)
    }

    // 创建 target goal
    suspend fun createGoalRecord(
        headers: Map<String, String>,
        json: RequestBody
    ): BaseResponse<List<GoalRecord>?> {
        // Headers and body both come from the caller; the result list may be null in the returned
        // data.
        val response = netService.createGoalRecord(headers, json)
        return preprocessedData(response)
    }

    // refresh access token
    suspend fun refreshToken(@Body requestBody: RequestBody): BaseResponse<Any?> {
        // Goes through the same code check as other calls, so a refresh rejected by the server
        // surfaces as a RequestException.
        val response = netService.refreshToken(requestBody)
        return preprocessedData(response)
    }

    // update family member info
    suspend fun updateFamilyMemberInfoNew(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): BaseResponse<Any?> {
        val response = netService.updateFamilyMemberInfoNew(headers, body)
        return preprocessedData(response)
    }


    // toMain request, response returned without preprocessing
    suspend fun toMain(@Body body: RequestBody): BaseResponse<Any> {
        // Returns the raw response so the caller can inspect any code itself; preToMain below
        // sends the same request but throws on a non-success code.
        return netService.toMain(body)
    }

    // same request as toMain, with the response preprocessed
    suspend fun preToMain(@Body body: RequestBody): BaseResponse<Any?> {
        val response = netService.toMain(body)
        return preprocessedData(response)
    }

    // upload user setting
    suspend fun userSettingUpload(@Body body: RequestBody): BaseResponse<Any?> {
        val response = netService.userSettingUpload(body)
        return preprocessedData(response)
    }

    // pull user setting from cloud
    suspend fun userSettingPull(@Body body: RequestBody): BaseResponse<List<UserSettingData>?> {
        val response = netService.userSettingPull(body)
        return preprocessedData(response)
    }

    /**
     * get tips of connect failed
     */
    suspend fun getConnectFailedDes(@Body params: Map<String, String>): BaseResponse<ConnectFailedDesBean?> {
        // The parameter map goes to the service directly, with no JSON wrapping here.
        val response = netService.getConnectFailedDes(params)
        return preprocessedData(response)
    }

    // query whether the email has been validated
    suspend fun getEmailValidStatus(): BaseResponse<Boolean> {
        val response = netService.getEmailValidStatus()
        return preprocessedData(response)
    }

    // fetch the backup email info
    suspend fun getBackUpEmail(email: String): BaseResponse<BackupEmailBean?> {
        // Builds a one-key JSON object, e.g. {"email": "..."}, then applies the code check through
        // let.
        return netService.getBackUpEmail(getRequestBody(mutableMapOf<String, String>().apply { put("email", email) }))
            .let { preprocessedData(it) }
    }

    suspend fun emailValid(code: String): BaseResponse<Any?> {
        // Same pattern as getBackUpEmail with the single key code.
        return netService.emailValid(getRequestBody(mutableMapOf<String, String>().apply { put("code", code) }))
            .let { preprocessedData(it) }
    }

    suspend fun verifyPassword(password: String): BaseResponse<Boolean> {
        // Sends {"password": ...} and returns the server's Boolean data after the check.
        val response =
            netService.verifyPassword(RemoteRepository.getRequestBody(mutableMapOf<String, String>().apply { put("password", password) }))
        return preprocessedData(response)
    }

    /**
     * 修改邮箱
     */
    suspend fun changeEmail(newEmail: String, oldEmail: String, code: String): BaseResponse<Any> {
        // The new address goes under email and the current one under originEmail, together with
        // the verification code.
        return preprocessedData(
            netService.changeEmail(
                getRequestBody(
                    mapOf(
                        "email" to newEmail,
                        "originEmail" to oldEmail,
                        "code" to code
                    )
                )
            )
        )
    }

    /**
     * 设置备用邮箱
     */
    suspend fun setBackUpEmail(email: String, code: String): BaseResponse<Any> {
        return preprocessedData(
            netService.setBackUpEmail(
                getRequestBody(
                    mapOf(
                        "email" to email,
                        "code" to code,
                    )
                )
            )
        )
    }

    /**
     * 注册用户
     */
    suspend fun registerUser(pames: Map<String, @JvmSuppressWildcards Any>): BaseResponse<User> {
        // The map is passed to the service directly; JvmSuppressWildcards keeps the value type as
        // plain Object in the generated signature.
        return preprocessedData(
            netService
                .registerUser(pames)
        )
    }

    /**
     * Forwards the map to setRevise unchanged and applies the code check.
     */
    suspend fun setRevise(@Body params: Map<String, Any?>): BaseResponse<Any> {
        return preprocessedData(
            netService
                .setRevise(params)
        )
    }
    /**
     * 上传错误码
     */
    suspend fun uploadBlueErrorCode(errorCode: String?): BaseResponse<Any> {
        // A null errorCode is still put in the map, so whether Gson writes the key depends on its
        // null settings.
        return preprocessedData(
            netService.uploadErrorCode(
                getRequestBody(
                    mapOf(
                        "errorCode" to errorCode,
                    )
                )

            )
        )
    }
    /**
     * 获取detect error消息
     */
    suspend fun getDetectErrorMsg(body: RequestBody?): BaseResponse<DetectErrorInfo> {
        // body may be null and is forwarded as is to getDetectErrorMsg.
        return preprocessedData(
            netService.getDetectErrorMsg(
               body
            )
        )
    }

    suspend fun uploadMorePic(
        type: String,
        headers: Map<String, String>,
        files: List<MultipartBody.Part>
    ):
            BaseResponse<List<ResUploadMorePicBean>> {
        // type, headers and the file parts are forwarded unchanged; one result bean per uploaded
        // item is expected in the list.
        return preprocessedData(
            netService.uploadMorePic(
                type, headers,
                files
            )
        )
    }


    /****   社交 *****/
    /**
     * 发帖
     */
    suspend fun posting(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any> {
        // posting and postSecondComment pass their maps to the service directly, with no JSON
        // wrapping here.
        return preprocessedData(netService.posting(params))
    }

    suspend fun postSecondComment(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<SecondComment> {
        return preprocessedData(netService.postSecondComment(params))
    }



    /**
     * 获取rn版本信息
     */
    suspend fun getAllPanelInfo(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<PanelEntity>> {
        // Calls getRnVersionInfo; the tourist-mode variant below calls a separate service method
        // with the same map shape.
        return preprocessedData(netService.getRnVersionInfo(params))
    }
    /**
     * 获取rn版本信息 游客模式
     */
    suspend fun getAllPanelInfoInTouristMode(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<PanelEntity>> {
        return preprocessedData(netService.getRnVersionInfoInTouristMode(params))
    }

    /***
     * 获取配置切换模式信息
     */
    suspend fun getDualModeUser(params: Map<String, Any?>): BaseResponse<VAUserBean> {
        // Forwards the map to getDualModeUser and returns the VAUserBean data after the check.
        return preprocessedData(netService.getDualModeUser(params))
    }

    /**
     * The body may be null and is forwarded as is.
     */
    suspend fun scaleIsNet(body: RequestBody?): BaseResponse<NetworkState> =
        preprocessedData(netService.scaleIsNet(body))

    /**
     * getHomeTab and getHomeTabV2 call separate endpoints and return different element types.
     */
    suspend fun getHomeTab(): BaseResponse<List<MainTabData>> =
        preprocessedData(netService.getHomeTab())

    suspend fun getHomeTabV2(): BaseResponse<List<MainTabStyle>> =
        preprocessedData(netService.getHomeTabV2())

    /**
     * Sends {"module": module} as JSON and returns the banner list after the check.
     */
    suspend fun findBannerByUserId(module: Int): BaseResponse<List<BannerData>> =
        preprocessedData(
            response = netService.findBannerByUserId(
                getRequestBody(
                    params = mapOf("module" to module)
                )
            )
        )

    /**
     * bannerId may be null; it is still placed in the map next to enable.
     */
    suspend fun enableBannerByUserId(bannerId: String?, enable: Boolean): BaseResponse<Any> =
        preprocessedData(
            response = netService.enableBannerByUserId(
                getRequestBody(
                    params = mapOf("bannerId" to bannerId, "enable" to enable)
                )
            )
        )

    /**
     * Sends a fixed firmwareType 0 and appId 1 with the device number; pushTFTUpGradeLastInfo and
     * the second pushAppUpGradeLastInfo overload call the same service method with a caller-chosen
     * firmwareType.
     */
    suspend fun pushAppUpGradeLastInfo(deviceNumber: String?): BaseResponse<DeviceFirmwareData> =
        preprocessedData(
            response = netService.pushAppUpGradeLastInfo(
                getRequestBody(
                    params = mapOf(
                        "deviceNumber" to deviceNumber,
                        "firmwareType" to 0,
                        "appId" to 1
                    )
                )
            )
        )

    /**
     * appId is fixed at 1 and the device type list, possibly null, goes in unchanged.
     */
    suspend fun obtainUpgradeDeviceListByUserId(deviceTypes: List<String>?): BaseResponse<List<UpgradeDeviceData>> =
        preprocessedData(
            response = netService.obtainUpgradeDeviceListByUserId(
                getRequestBody(
                    params = mapOf("appId" to 1, "deviceTypes" to deviceTypes)
                )
            )
        )

    /**
     * The list itself is the JSON root, so the body is an array, not an object.
     */
    suspend fun obtainGuestUpgradeDeviceList(deviceTypes: List<ObtainGuestUpgradeDeviceListParams>): BaseResponse<List<UpgradeDeviceData>> =
        preprocessedData(
            response = netService.obtainGuestUpgradeDeviceList(
                getRequestBody(
                    params = deviceTypes
                )
            )
        )

    suspend fun otaUpgradeCallback(
        firmwareVersion: String?,
        deviceNumber: String?,
        deviceName: String?,
        internalModel: String? = null
    ): BaseResponse<Any> {
        // firmwareType is always 0 for this callback; the three nullable values are placed in the
        // map even when null.
        val param = mutableMapOf<String, Any?>(
            "firmwareType" to 0,
            "firmwareVersion" to firmwareVersion,
            "deviceNumber" to deviceNumber,
            "deviceName" to deviceName
        )
        // internalModel is added only when it has non-blank text; e.g. null, "" or " " leave the
        // key out, while "A1" adds it.
        if (!internalModel.isNullOrBlank()) {
            param["internalModel"] = internalModel
        }
        return preprocessedData(
            response = netService.otaUpgradeCallback(
                getRequestBody(
                    params = param
                )
            )
        )
    }

    /**
     * The map, possibly null, goes to the service directly.
     */
    suspend fun getFeedBackId(params: Map<String, Any>?): BaseResponse<FeedbackDevice> =
        preprocessedData(
            response = netService.getFeedBackId(params)
        )

    //询问评价
    suspend fun getAskPraise(body: RequestBody): BaseResponse<SelectAskPraise> {
        // Calls the service method selectAskPraise; the body is built by the caller.
        val response = netService.selectAskPraise(body)
        return preprocessedData(response)
    }

    //用户评价上传
    suspend fun uploadAskPraise(body: RequestBody): BaseResponse<UploadAskPraise> {
        val response = netService.uploadAskPraise(body)
        return preprocessedData(response)
    }

    /**
     * Same endpoint as pushAppUpGradeLastInfo, but the caller sets firmwareType; e.g. type 2 sends
     * deviceNumber, firmwareType 2 and appId 1.
     */
    suspend fun pushTFTUpGradeLastInfo(deviceNumber: String, type: Int): BaseResponse<DeviceFirmwareData> {

        val pushObj = mutableMapOf<String, Any>().apply {
            this["deviceNumber"] = deviceNumber
            this["firmwareType"] = type
            this["appId"] = 1
        }
        val body = getRequestBody(pushObj)
        val response = netService.pushAppUpGradeLastInfo(body)
        return preprocessedData(response)
    }

    //软尺单位设置
    suspend fun setTapeUnit(tapeUnit: TapeUnit): BaseResponse<List<Boolean>> {
        // The only call routed through tapeNetService; the unit bean is serialized with Gson
        // first.
        val body = getRequestBody(tapeUnit)
        val response = tapeNetService.setTapeUnit(body)
        return preprocessedData(response)
    }


    //刷新权限
    suspend fun refreshPermit(params: Any): BaseResponse<Any> {
        // Serializes the given params to JSON and passes them to refreshPermit.
        val body = getRequestBody(params)
        return preprocessedData(netService.refreshPermit(body))
    }

    //上报通知点击数据
    suspend fun noticeClick(pushId: String): BaseResponse<Any> {
        // The map holds only pushId, sent as {"pushId": ...}.
        val params = mutableMapOf<String, Any?>()
        params["pushId"] = pushId
        val body = getRequestBody(params)
        return preprocessedData(netService.noticeClick(body))
    }

    //获取营养数据
    suspend fun nutritionGetUserMeal(updateThirdId: String? = null): BaseResponse<NutritionData> {
        // With no id the body is the empty JSON object {}; with one it is {"updateThirdId": id}.
        val param = mutableMapOf<String, Any?>()
        updateThirdId?.let {
            param["updateThirdId"] = it
        }
        return preprocessedData(netService.nutritionGetUserMeal(getRequestBody(param)))
    }

    //勋章获取服务器配置表
    suspend fun getBadgeConfig(languageCode: String, updateTimestamp: Long): BaseResponse<List<BadgeCategoryInfo>> {
        // updateTimestamp is sent as a number next to languageCode.
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        param["updateTimestamp"] = updateTimestamp

        return preprocessedData(netService.getBadgeConfig(getRequestBody(param)))
    }


    //获取用户所有的勋章信息
    suspend fun getUserBadgeInfo(languageCode: String): BaseResponse<List<UserBadgeDataRes>> {
        // Sends only languageCode and returns the user's badge list after the check.
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        return preprocessedData(netService.getUserBadgeInfo(getRequestBody(param)))
    }

    //用户打开APP
    suspend fun userOpenApp(openCount: Int): BaseResponse<UserOpenAppInfo> {
        // Sends the open count as the only field.
        val param = mutableMapOf<String, Any>()
        param["openCount"] = openCount
        return preprocessedData(netService.userOpenApp(getRequestBody(param)))
    }

    //用户获取勋章
    suspend fun userGetBadge(languageCode: String, badgeIdList: List<Long>): BaseResponse<List<BadgeInfo>> {
        // The id list is sent under the singular key badgeId, as a JSON array.
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        param["badgeId"] = badgeIdList
        return preprocessedData(netService.userGetBadge(getRequestBody(param)))
    }

    //身材数据
    suspend fun setTapeGoalsV2(paramsList: List<Map<String, Any>>): BaseResponse<List<SetupGoalBean>> {
        // The list of maps becomes a JSON array body; modifyCustomBodyName below does the same.
        val response = netService.setTapeGoalsV2(getRequestBody(paramsList))
        return preprocessedData(response)
    }

    suspend fun modifyCustomBodyName(paramsList: List<Map<String, Any>>): BaseResponse<List<Boolean>> {
        val response = netService.modifyCustomBodyName(getRequestBody(paramsList))
        return preprocessedData(response)
    }

    /**
     * Each Tape is serialized by Gson; one upload result per entry is expected back.
     */
    suspend fun uploadTapeDataV2(uploadTapeList: List<Tape>): BaseResponse<List<TapeDataUploadResult>> {
        val response = netService.uploadTapeDataV2(getRequestBody(uploadTapeList))
        return preprocessedData(response)
    }

    /**
     * The string map becomes a JSON object body.
     */
    suspend fun getTapeCustomBodyV1(params: Map<String, String>): BaseResponse<List<TapeCustomBodyBean>> {
        val response = netService.getTapeCustomBodyV1(getRequestBody(params))
        return preprocessedData(response)
    }

    /**
     * Serializes the map to JSON and returns the server's String data after the check.
     */
    suspend fun uploadTapeCollect(params: Map<String, Any>): BaseResponse<String> {
        val response = netService.uploadTapeCollect(getRequestBody(params))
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
        // The serialized params are used both as the request body and as part of the cache key, so
        // two maps with the same entries in a different order produce different keys.
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val dao = AppDataBase.getInstance().remoteRequestCacheDao()
        // The cache row is looked up by user id, path and the exact JSON string of params.
        val cacheData = dao.getCacheByPath(userId, path, json)
        // With overdueTime 0 or less any stored content is used; otherwise it counts only while
        // its save time plus overdueTime is later than now, e.g. saved at 1000 with overdueTime
        // 60000 it is used until 61000 ms.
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
        // An expired, blank or missing entry gives cache(null), so the cache callback always runs
        // exactly once before the network call.
        if (cacheData == null || oldResult.isNullOrBlank()) {
            cache(null)
        } else {
            // The reified T lets the TypeToken keep the full generic type, so stored JSON for e.g.
            // a list of beans is parsed back into that list type.
            cache(GsonUtils.fromJson(oldResult, object : TypeToken<T?>() {}.type))
        }
        // This call sits outside the try, so a RequestException or network failure propagates to
        // the caller after cache has already run; requestApiWithCache below catches it instead.
        val result = requestRemoteApi(path, requestBody)
        try {
            // The raw result is compared as JSON with the stored string; an equal string means
            // nothing new, so remote receives null rather than the data.
            var resultString = GsonUtils.toJson(result)
            if (resultString != oldResult) {
                // When the result is not a T at run time, remote gets null but the raw JSON is
                // still stored below.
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
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(RemoteRequestCache(userId = userId, timeStamp = TimeUtils.getNowMills(), path = path, params = json, content = resultString))
            } else {
                AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(userId, path, json, TimeUtils.getNowMills())
            }
        } catch (e: Exception) {
            // Failures in remote, deal, serialization or the database writes are logged at verbose
            // level and not rethrown.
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
        // Same flow as requestRemoteApiWithCache; only the position of the try differs.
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
        // As above, the cache callback runs first, with null when there is no usable entry.
        if (cacheData == null || oldResult.isNullOrBlank()) {
            cache(null)
        } else {
            cache(GsonUtils.fromJson(oldResult, object : TypeToken<T?>() {}.type))
        }
        try {
            // Here the network call is inside the try, so a failed request is only logged; neither
            // remote nor the cache update runs, and the caller sees a normal return.
            val result = requestRemoteApi(path, requestBody)
            var resultString = GsonUtils.toJson(result)
            // Equal JSON means remote(null) and only a timestamp refresh below.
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
                // Delete then insert keeps one row per user, path and params.
                AppDataBase.getInstance().remoteRequestCacheDao().deleteCache(userId, path, json)
                AppDataBase.getInstance().remoteRequestCacheDao().insertCache(RemoteRequestCache(userId = userId, timeStamp = TimeUtils.getNowMills(), path = path, params = json, content = resultString))
            } else {
                AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(userId, path, json, TimeUtils.getNowMills())
            }
        } catch (e: Exception) {
            // Every exception from the request, callbacks or database work ends here as a verbose
            // log.
            LogUtils.v(e)
        }
    }

    /**
     * Maps a path string to one service call and returns just its data after the code check. The
     * match is on the exact string, so the leading slash on the daily calories path must be given
     * as written, and any path not listed throws RequestException with code 1 and the message path
     * error.
     */
    suspend fun requestRemoteApi(path: String, body: RequestBody): Any {
        return when (path) {
            "TormenixHealth/firebase/notice/getPermit" -> netService.getPushState(body)
                .preprocessedData().data
            "TormenixHealth/feedback/device/app/selectDeviceListAndLabels" -> netService.getFeedbackDevicesLabelList(body)
                .preprocessedData().data
            "/TormenixHealth/healthManage/dailyCalories" -> netService.getDailyCalories(body)
                .preprocessedData().data
            "TormenixHealth/app/notification/listNew" -> netService.getNotificationList(body)
                .preprocessedData().data
            "TormenixHealth/operation/getDeviceConfig" -> netService.deviceConfig(body)
                .preprocessedData().data
            else -> throw RequestException(
                1,
                "path error"
            )
        }
    }

    /**
     * Uses the extension form of the check, so the response is returned as is after validation;
     * firmwareType defaults to 0 and appId is fixed at 1.
     */
    suspend fun pushAppUpGradeLastInfo(
        deviceNumber: String,
        firmwareType: Int = 0
    ): BaseResponse<DeviceFirmwareData> {
        return netService.pushAppUpGradeLastInfo(
            getRequestBody(
                mapOf(
                    "deviceNumber" to deviceNumber,
                    "firmwareType" to firmwareType,
                    "appId" to 1
                )
            )
        ).preprocessedData()
    }


    suspend fun saveUserGoal(json: RequestBody): BaseResponse<Long> {
        // The caller builds the body; the data holds a Long after the check.
        return netService.saveUserGoal(json).preprocessedData()
    }

    suspend fun goalRecordUpload(paramsMap: List<GoalUploadBean>): BaseResponse<List<GoalResponseBean>> {
        // The bean list is sent as a JSON array; goalCompRecordUpload below posts to the same
        // service method with a different bean type.
        return netService.goalRecordUpload(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun queryGoalRecords(paramsMap: Map<String, Any>): BaseResponse<GoalQueryBean> {
        // Serializes the query map to JSON and applies the extension form of the check.
        return netService.queryGoalRecords(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun deleteGoal(paramsMap: Map<String, Any>): BaseResponse<Any> {
        return netService.deleteGoal(getRequestBody(paramsMap)).preprocessedData()
    }

    suspend fun getSplashConfig(userId: String): BaseResponse<SplashConfigBean> {
        // Passes the user id straight to the service and returns the response without the code
        // check.
        return netService.getSplashConfig(userId)
    }

    suspend fun codingList(type: String = ""): BaseResponse<List<BusinessCode>> {
        // An empty type sends an empty map; any other value sends only {"type": type}.
        return netService.codingList(if (type.isEmpty()) mutableMapOf() else mutableMapOf("type" to type))
            .preprocessedData()
    }

    suspend fun setStepGoal(body: RequestBody): BaseResponse<Any> {
        // The caller builds the body; the code check is the only processing here.
        return preprocessedData(netService.setStepGoal(body))
    }

    /**
     * 上传目标记录
     */
    suspend fun goalCompRecordUpload(
        paramsMap: List<CompositionScaleGoalUploadBean>
    ): BaseResponse<List<GoalResponseBean>> {
        // Same endpoint and result type as goalRecordUpload, with a list of composition scale goal
        // beans as the JSON array.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.goalRecordUpload(body))
    }

    suspend fun ringPeriodFirebasePush(
        firebaseToken: String,
        paramsMap: Map<String, Any>
    ): BaseResponse<Any> {
        // The token is passed as its own argument next to the JSON body of the map.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.ringPeriodFirebasePush(firebaseToken, body))
    }

    /**
     * 接口: Component Study Record，描述: 上传用户选择目标记录数据
     */
    suspend fun uploadGuidePageRecord(paramsMap: Map<String, Any>): BaseResponse<Any> {
        // The map goes to the service directly, without JSON wrapping here.
        return preprocessedData(netService.uploadGuidePageRecord(paramsMap))
    }

    /**
     * 接口: Component Scale Probing，描述: 上传当前设备信息
     */
    suspend fun getDeviceProbing(@Body params: Map<String, Any>): BaseResponse<DeviceProbing> {
        // Calls getDeviceProbingNew with the map as is.
        return preprocessedData(netService.getDeviceProbingNew(params))
    }

    /**
     * 接口: 检测邮箱是否存在
     */
    suspend fun checkEmailFull(paramsMap: Map<String, Any>): BaseResponse<Any> {
        // The result data is untyped; callers read only success or the thrown code.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.checkEmailFull(body))
    }

    /**
     * 接口: Goal Scale ChooseVersionLog，描述: 上报目标切换
     */
    suspend fun chooseVersionLog(paramsMap: List<Any>): BaseResponse<Any> {
        // The list becomes a JSON array body.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.chooseVersionLog(body))
    }

    /**
     * 接口: Get StaticGoal Records，描述: 静态目标记录查询体脂秤和体重秤
     */
    suspend fun queryStaticGoalRecords(
        paramsMap: Map<String, Any>
    ): BaseResponse<List<StaticGoal>> {
        // Serializes the query map and returns the static goal list after the check.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.queryStaticGoalRecords(body))
    }

    /**
     * 接口: 目标下云端
     */
    suspend fun setGoal(data: GoalConfigResponse): BaseResponse<GoalSetIds> {
        // The whole config bean is serialized as the body; uploadGoal below returns the same id
        // type.
        val body = getRequestBody(data)
        return preprocessedData(netService.setGoal(body))
    }

    /**
     * 接口: 目标上云端
     */
    suspend fun uploadGoal(data: GoalsUpload): BaseResponse<GoalSetIds> {
        // Serializes the upload bean and applies the code check.
        val body = getRequestBody(data)
        return preprocessedData(netService.uploadGoal(body))
    }

    suspend fun scaleMigration(paramsMap: Map<String, Any>): BaseResponse<ScaleMigrationBean> {
        // Serializes the map to JSON and returns the migration bean after the check.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.scaleMigration(body))
    }
}
