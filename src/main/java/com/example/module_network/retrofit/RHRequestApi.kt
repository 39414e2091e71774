/*
 * Retrofit service with one POST and one GET call, each taking a full or relative URL and a header
 * map, plus a body or query map, and emitting the raw ResponseBody for the caller to parse.
 */
package com.example.module_network.retrofit

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RHRequestApi {
    @POST
    fun postRequest(
        @Url url: String?,
        @HeaderMap map: Map<String, String>,
        @Body param: RequestBody?
    ): Observable<ResponseBody>


    @GET
    fun getRequest(
        @Url url: String?,
        @HeaderMap map: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBody>
}
