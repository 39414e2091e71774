/*
 * Gives the feedback screens one place to reach the local database and the remote feedback API.
 * Each method is a thin suspend wrapper. The DAO getters ask AppDataBase.getInstance for this
 * context. The network methods pass their header map and request body straight to a Retrofit
 * service from RetrofitUtils and return its parsed reply unchanged. The only state is the context,
 * so the calls need no particular order, and any exception thrown by a service call reaches the
 * caller because nothing here catches it.
 */
package com.tormenix.modulefeedback.repository

import android.content.Context

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceLabel
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.feedbackandtapebean.FeedBackUrlBean
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackOrderBean
import com.tormenix.database.api.bean.feedbackandtapebean.HasNewMsg
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.database.dao.DeviceDao
import com.tormenix.database.dao.UserInfoDao

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * The context is used only to reach the database; no network method reads it.
 */
class AppRepository(val context: Context) {

    /**
     * Marked suspend although the body does no suspending work; it returns the DAO from the
     * database instance for this context.
     */
    suspend fun getUserInfoDao(): UserInfoDao {
        return AppDataBase.getInstance(this.context).userInfoDao()
    }

    suspend fun getDeviceDao(): DeviceDao {
        return AppDataBase.getInstance(this.context).deviceDao()
    }

    suspend fun getFeedbackDeviceList(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<FeedbackDevice>> {
        return RetrofitUtils.tapeService.getFeedbackDeviceList(headmap, body)
    }

    suspend fun getFeedbackLabels(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<DeviceLabel>> {
        return RetrofitUtils.tapeService.getFeedbackLabels(headmap, body)
    }

    suspend fun addFeedback(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<FeedbackOrderBean> {
        return RetrofitUtils.tapeService.addFeedback(headmap, body)
    }

    suspend fun getFeedbackNotifyList(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<NotifyParentBean> {
        return RetrofitUtils.tapeService.getFeedbackNotifyList(headmap, body)
    }

    suspend fun getTapeOrderList(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<NotifyDetailParentBean> {
        return RetrofitUtils.tapeService.getTapeOrderList(headmap, body)
    }

    suspend fun feedbackUploadPic(
        headmap: Map<String, String>,
        partList: List<MultipartBody.Part>
    ): BaseResponse<FeedBackUrlBean> {
        // The first argument is always "feedback", so callers cannot choose the upload name here,
        // unlike uploadPic further down.
        return RetrofitUtils.tapeService.feedbackUploadPic("feedback", headmap, partList)
    }

    suspend fun feedbackReply(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.feedbackReply(headmap, body)
    }

    suspend fun setOrderReading(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.setOrderReading(headmap, body)
    }

    suspend fun checkHasNewMsg(
        body: RequestBody
    ): BaseResponse<HasNewMsg> {
        // This is the only call that goes through RetrofitUtils.service instead of tapeService,
        // and it sends no header map.
        return RetrofitUtils.service.checkHasNewMsg(body)
    }

    suspend fun uploadPic(
        name: String,
        headmap: Map<String, String>,
        partList: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>> {
        // This returns the raw Retrofit Response instead of the parsed body, so the caller must
        // check isSuccessful and handle a null body() itself.
        return RetrofitUtils.tapeService.uploadFeedBackPic(name, headmap, partList)
    }

    suspend fun getMessageList(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<MessageInfoBean> {
        return RetrofitUtils.tapeService.getMessageList(headmap, body)
    }

    suspend fun setMessageReading(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.setMessageReading(headmap, body)
    }

    suspend fun deleteMsg(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.deleteMsg(headmap, body)
    }

}
