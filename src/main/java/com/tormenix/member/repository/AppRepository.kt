/*
 * Gives member code one place to reach the local database DAOs and the remote member endpoints.
 * Each DAO getter looks up AppDataBase.getInstance with the stored context on every call. Each
 * network method passes its headers and any body or parts unchanged to a RetrofitUtils service and
 * returns that service's result as is.
 */
package com.tormenix.member.repository

import android.content.Context
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.dao.TapeUserDao
import com.tormenix.database.dao.UserInfoDao
import com.tormenix.database.daoEntity.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class AppRepository(val context: Context) {

    /**
     * Callers get DAOs through the stored context and hold no database reference of their own.
     */
    suspend fun getUserInfoDao(): UserInfoDao = AppDataBase.getInstance(context).userInfoDao()
    suspend fun getUserTapeDao(): TapeUserDao = AppDataBase.getInstance(context).tapeUserDao()
    suspend fun getUserBodyScaleDao(): BodyScaleDao = AppDataBase.getInstance(context).bodyScaleDao()

    suspend fun tapeDeleteUser(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.tapeDeleteUser(headmap, body)
    }

    /**
     * This is the only call that uses RetrofitUtils.service instead of tapeService, and it sends
     * headers with no body.
     */
    suspend fun exitApp(
        headmap: Map<String, String>
    ): BaseResponse<Any> {
        return RetrofitUtils.service.quitApp(headmap)
    }

    /**
     * This call returns the raw Retrofit Response rather than a bare BaseResponse, so callers must
     * check the HTTP status and unwrap the body themselves. name is passed as the service's first
     * argument.
     */
    suspend fun uploadPic(
        name: String,
        headmap: Map<String, String>,
        partList: List<MultipartBody.Part>
    ): Response<BaseResponse<HttpResponseData>> {
        return RetrofitUtils.tapeService.uploadPic(name, headmap, partList)
    }

    /**
     * The created member comes back as the User payload inside BaseResponse.
     */
    suspend fun addBabyMember(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<User> {
        return RetrofitUtils.tapeService.addBabyMember(headmap, body)
    }

    /**
     * This forwards to the service's updateMemberInfo endpoint.
     */
    suspend fun updateBabyInfo(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.updateMemberInfo(headmap, body)
    }

    /**
     * The reply payload is typed as ServerBodyScale.
     */
    suspend fun uploadBabyMeasureData(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<ServerBodyScale> {
        return RetrofitUtils.tapeService.uploadBabyMeasureData(headmap, body)
    }

    suspend fun deleteBodyScalesBabyData(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<Any> {
        return RetrofitUtils.tapeService.deleteBodyScalesBabyData(headmap, body)
    }
}
