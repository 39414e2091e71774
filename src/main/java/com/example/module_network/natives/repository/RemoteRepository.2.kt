package com.example.module_network.natives.repository

import com.example.module_network.bean.ReturnSyncData
import com.example.module_network.bean.SyncDataState
import com.tormenix.database.api.bean.AppUpdateInfoBean
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.FirstBindBean
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.database.api.bean.UuidBean
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import okhttp3.RequestBody

// Network calls that wrap the Api service for first-bind, user UUID, sync, popup and
// message endpoints, each passing its response through preprocessedData.
class RemoteRepository {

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
    * Sync calls take a ready RequestBody instead of params, so the caller builds the payload;
    * getRequestBody is not applied here.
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
      // The message list is fetched through the notification-list endpoint.
      val response = netService.getNotificationList(requestBody)
      return preprocessedData(response)
   }

   // Asks the server for the count of new messages
   suspend fun isHasNewMsg(
      headMap: MutableMap<String, String>?,
      params: Any?
   ): BaseResponse<Int> {
      val requestBody = getRequestBody(params)
      // Uses the getMessageCounts1 endpoint and forwards headMap as given; the count comes back as
      // the Int payload.
      val response = netService.getMessageCounts1(headMap,requestBody)

      return preprocessedData(response)
   }

   suspend fun getFeedbackNotifyList(
      headMap: MutableMap<String, String>?,
      params: Any?
   ): BaseResponse<NotifyParentBean> {
      val requestBody = getRequestBody(params)
      // headMap, which may be null, is forwarded as given to the Api call.
      val response = netService.getFeedbackNotifyList(headMap, requestBody)
      return preprocessedData(response)
   }

   /**
    * Overload without headMap: it calls the body-only Api variant, so no per-call header map is
    * passed.
    */
   suspend fun getFeedbackNotifyList(params: Any?): BaseResponse<NotifyParentBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getFeedbackNotifyList(requestBody)
      return preprocessedData(response)
   }

   /**
    * Unlike the other params-based calls, params here is non-null Any, so callers cannot pass
    * null.
    */
   suspend fun getAcAndSysMsgList(
      headMap: MutableMap<String, String>?,
      params: Any)
   : BaseResponse<MessageInfoBean> {
      val requestBody = getRequestBody(params)
      val response = netService.getMessageList(headMap, requestBody)
      return preprocessedData(response)
   }
}
