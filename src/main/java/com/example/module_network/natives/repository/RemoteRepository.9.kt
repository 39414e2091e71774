package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.api.TapeService
import com.tormenix.database.api.bean.BadgeCategoryInfo
import com.tormenix.database.api.bean.BadgeInfo
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.NutritionData
import com.tormenix.database.api.bean.SelectAskPraise
import com.tormenix.database.api.bean.UploadAskPraise
import com.tormenix.database.api.bean.UserBadgeDataRes
import com.tormenix.database.api.bean.UserOpenAppInfo
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteRepository {

    /**
     * Kept in the companion so callers can build the bodies that getAskPraise and uploadAskPraise
     * expect.
     */
    companion object {
        // Serializes the params to JSON and wraps them as a JSON request body
        fun getRequestBody(params: Any): RequestBody =
            GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    //询问评价
    suspend fun getAskPraise(body: RequestBody): BaseResponse<SelectAskPraise> {
        // Unlike most methods here, the caller builds this body, for example with getRequestBody.
        val response = netService.selectAskPraise(body)
        return preprocessedData(response)
    }

    //用户评价上传
    suspend fun uploadAskPraise(body: RequestBody): BaseResponse<UploadAskPraise> {
        val response = netService.uploadAskPraise(body)
        return preprocessedData(response)
    }

    suspend fun pushTFTUpGradeLastInfo(deviceNumber: String, type: Int): BaseResponse<DeviceFirmwareData> {

        val pushObj = mutableMapOf<String, Any>().apply {
            this["deviceNumber"] = deviceNumber
            this["firmwareType"] = type
            // appId is fixed at 1 for every call. The caller's type travels under the key
            // "firmwareType", not "type".
            this["appId"] = 1
        }
        val body = getRequestBody(pushObj)
        val response = netService.pushAppUpGradeLastInfo(body)
        return preprocessedData(response)
    }

    //软尺单位设置
    suspend fun setTapeUnit(tapeUnit: TapeUnit): BaseResponse<List<Boolean>> {
        // The whole TapeUnit object is serialized as the body. This call goes through
        // tapeNetService, not netService.
        val body = getRequestBody(tapeUnit)
        val response = tapeNetService.setTapeUnit(body)
        return preprocessedData(response)
    }


    //刷新权限
    suspend fun refreshPermit(params: Any): BaseResponse<Any> {
        val body = getRequestBody(params)
        return preprocessedData(netService.refreshPermit(body))
    }

    //上报通知点击数据
    suspend fun noticeClick(pushId: String): BaseResponse<Any> {
        val params = mutableMapOf<String, Any?>()
        params["pushId"] = pushId
        val body = getRequestBody(params)
        return preprocessedData(netService.noticeClick(body))
    }

    //获取营养数据
    suspend fun nutritionGetUserMeal(updateThirdId: String? = null): BaseResponse<NutritionData> {
        val param = mutableMapOf<String, Any?>()
        // A null updateThirdId leaves the map empty, so the request body is sent as "{}" rather
        // than carrying a null field.
        updateThirdId?.let {
            param["updateThirdId"] = it
        }
        return preprocessedData(netService.nutritionGetUserMeal(getRequestBody(param)))
    }

    //勋章获取服务器配置表
    suspend fun getBadgeConfig(languageCode: String, updateTimestamp: Long): BaseResponse<List<BadgeCategoryInfo>> {
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        // updateTimestamp is a Long and is written as a JSON number.
        param["updateTimestamp"] = updateTimestamp

        return preprocessedData(netService.getBadgeConfig(getRequestBody(param)))
    }


    //获取用户所有的勋章信息
    suspend fun getUserBadgeInfo(languageCode: String): BaseResponse<List<UserBadgeDataRes>> {
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        return preprocessedData(netService.getUserBadgeInfo(getRequestBody(param)))
    }

    //用户打开APP
    suspend fun userOpenApp(openCount: Int): BaseResponse<UserOpenAppInfo> {
        val param = mutableMapOf<String, Any>()
        param["openCount"] = openCount
        return preprocessedData(netService.userOpenApp(getRequestBody(param)))
    }

    //用户获取勋章
    suspend fun userGetBadge(languageCode: String, badgeIdList: List<Long>): BaseResponse<List<BadgeInfo>> {
        val param = mutableMapOf<String, Any>()
        param["languageCode"] = languageCode
        // The whole list goes under the singular key "badgeId" as a JSON array. An empty list is
        // sent as [], not left out.
        param["badgeId"] = badgeIdList
        return preprocessedData(netService.userGetBadge(getRequestBody(param)))
    }

}
