/*
 * Declares the Retrofit POST endpoints: one fixed access-token path, and calls whose full address
 * is given per call through @Url. The Observable variants suit RxJava callers, while the suspend
 * variants return the raw ResponseBody to coroutines. The Iot variants also take a map of request
 * headers.
 */
package com.tormenix.health.rn.network

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.health.rn.bean.AccessTokenBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RequestApi {
    @POST("tormenix/auth/getAccessToken")
    fun getAccessToken(): Observable<BaseResponse<AccessTokenBean>>

    @POST
    fun upload(@Url url: String, @Body multipartBody: MultipartBody): Observable<Any?>

    @POST
    fun requestIotApi(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Observable<ResponseBody>

    @POST
    fun requestApi(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    @POST
    suspend fun requestApiForFlow(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun requestIotApiForFlow(@Url url: String, @HeaderMap headers: HashMap<String, String>, @Body body: RequestBody): ResponseBody
}
