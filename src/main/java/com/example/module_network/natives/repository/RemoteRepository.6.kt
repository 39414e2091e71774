package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.tormenix.database.api.bean.BackupEmailBean
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.bean.ConnectFailedDesBean
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.UserSettingData
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Part of RemoteRepository: network calls, most of them passing their responses through
// preprocessedData. Members used here but declared in other parts:
//   fun <T> preprocessedData(response: BaseResponse<T>, message: String? = null): BaseResponse<T>
//   val netService: Api
class RemoteRepository {

    companion object {

        /**
         * Serializes any object with Gson into a JSON request body. For example, a map of "code"
         * to "123456" becomes {"code":"123456"}. Shared by the one-field requests below.
         */
        fun getRequestBody(params: Any): RequestBody {
            val gsonString = GsonUtils.toJson(params)
            // The media type is a fixed literal, so it parses, and every body built here is sent
            // as UTF-8 JSON.
            return gsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }

    }

    // 文件上传
    suspend fun uploadUserAvatar(
        name: String,
        parts: MutableList<MultipartBody.Part>
    ): BaseResponse<HttpResponseData?> {
        // The multipart parts are passed through unchanged. Building them, with names and media
        // types, is left to the caller.
        val response = netService.uploadUserAvatar(name, parts)
        return preprocessedData(response)
    }

    // 创建 target goal
    suspend fun createGoalRecord(
        headers: Map<String, String>,
        json: RequestBody
    ): BaseResponse<List<GoalRecord>?> {
        val response = netService.createGoalRecord(headers, json)
        return preprocessedData(response)
    }

    // refresh access token
    suspend fun refreshToken(@Body requestBody: RequestBody): BaseResponse<Any?> {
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
    suspend fun toMain(@Body body: RequestBody): BaseResponse<Any?> {
        // Returns the server response untouched, so callers must check its code and message
        // themselves. Use preToMain for the same request with preprocessing.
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
        // The body is a single-field JSON object {"email": email}, built through getRequestBody.
        return netService.getBackUpEmail(getRequestBody(mutableMapOf<String, String>().apply { put("email", email) }))
            .let { preprocessedData(it) }
    }

    suspend fun emailValid(code: String): BaseResponse<Any?> {
        // The body is {"code": code}. The response is preprocessed like the other calls.
        return netService.emailValid(getRequestBody(mutableMapOf<String, String>().apply { put("code", code) }))
            .let { preprocessedData(it) }
    }

    /**
     * The body is {"password": password}. The response data is a non-null Boolean type, unlike
     * most calls here, which use nullable data.
     */
    suspend fun verifyPassword(password: String): BaseResponse<Boolean> {
        val response =
            netService.verifyPassword(RemoteRepository.getRequestBody(mutableMapOf<String, String>().apply { put("password", password) }))
        return preprocessedData(response)
    }

}
