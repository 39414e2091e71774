package com.example.module_network.natives.repository

import com.example.module_network.api.Api
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ReqQuestionnaireBean
import com.tormenix.database.api.bean.ResSatisfactionBean
import com.tormenix.database.api.bean.SatisfactionBean
import com.tormenix.database.api.bean.ServerTimeStampBean
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.module.entity.MaskBean
import com.tormenix.module.entity.ResLogSwitchBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Each call forwards to getNetService() and suspends, so it must run inside a coroutine. Most
 * results pass through preprocessedData before being returned.
 */
class RemoteRepository {

    /**
     * Get the remote server timestamp. 获取远端服务器时间戳
     * @return BaseResponse
     */
    suspend fun getServerTimeStamp(): BaseResponse<ServerTimeStampBean?>? = preprocessedData(
        getNetService().getTimeStamp()
    )

    /**
     * This and the next two questionnaire calls return the service response as is, without passing
     * through preprocessedData.
     */
    suspend fun skipQuestionnaire(@Body body: RequestBody): BaseResponse<Any> {
        return getNetService().skipQuestionnaire(body)
    }

    suspend fun questionnaireSub(@Body body: ReqQuestionnaireBean): BaseResponse<Any> {
        return getNetService().questionnaireSub(body)
    }

    suspend fun questionnaireSelect(@Body body: RequestBody): BaseResponse<Boolean> {
        return getNetService().questionnaireSelect(body)
    }

    suspend fun satisfactionSub(@Body body: SatisfactionBean):BaseResponse<Any> = preprocessedData(
        getNetService().satisfactionSub(body)
    )

    suspend fun satisfactionSelect(@Body body: RequestBody): BaseResponse<ResSatisfactionBean?>? =
        preprocessedData(
            getNetService().satisfactionSelect(body)
        )


    suspend fun guideSelect(@Body body: RequestBody): BaseResponse<MaskBean> = preprocessedData(
        getNetService().guideSelect(body)
    )

    suspend fun getUserCard(): BaseResponse<UserCardData> = preprocessedData(
        getNetService().getUserCard()
    )

    suspend fun updateCardRelationship(body: RequestBody): BaseResponse<Any?> = preprocessedData(
        getNetService().updateCardRelationship(body)
    )

    suspend fun setCal(body: RequestBody): BaseResponse<Any> = preprocessedData(
        getNetService().setCal(body)
    )
    suspend fun logSwitch(@Body body: RequestBody):BaseResponse<ResLogSwitchBean> = preprocessedData(
        getNetService().logSwitch(body)
    )

    suspend fun getMessageCounts(body: RequestBody): BaseResponse<Int?> = preprocessedData(
        getNetService().suGetMessageCounts(body)
    )

    suspend fun quitApp(map: MutableMap<String, String>): BaseResponse<Any> = preprocessedData(
        getNetService().quitApp(map)
    )

    /**
     * Values may be of any type here, unlike the String-only maps taken by quitApp and
     * deleteAccount.
     */
    suspend fun setUserInfo(map: Map<String, Any>): BaseResponse<Any?> = preprocessedData(
        getNetService().setUserInfo(map)
    )

    /**
     * The map is turned into a request body by getRequestBody before sending, whereas quitApp
     * hands its map to the service unchanged.
     */
    suspend fun deleteAccount(map: MutableMap<String, String>): BaseResponse<Any> = preprocessedData(
        getNetService().deleteAccount(getRequestBody(map))
    )





}
