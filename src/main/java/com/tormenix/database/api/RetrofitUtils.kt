/*
 * The init block builds one OkHttpClient with 20 second timeouts, HTTP/1.1 only and a fixed
 * interceptor chain. It also builds a Retrofit on the address that getBaseUrl returns. The service
 * getters hand out objects from module_network's RetrofitUtils and ignore their context argument.
 */
package com.tormenix.database.api

import com.example.module_network.api.Api
import android.content.Context
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    private const val BASE_URL_DEBUG = "http://dev.example:7009/"// debug环境地址
    private const val BASE_URL_RELEASE = "https://cloud.example/"// 体质秤正式环境地址
    private const val BASE_URL_GREY = "https://cloud.example/"// 灰度环境地址

    const val TUYA_URL = "https://openapi.tuyaus.com"
    const val TUYA_HOST = "openapi.tuyaus.com"

    const val requestEnvironmentStatus = 2

    @JvmField
    var BASE_FOOD_URL: String = "http://dev.example:7024/app/health/food/"

    private val retrofit: Retrofit
    private val okHttpClient: OkHttpClient

    init {
        val protocols: MutableList<Protocol> =
            Collections.singletonList<Protocol>(Protocol.HTTP_1_1)
        // Application interceptors wrap one another in the order they are added. Requests pass
        // RequestInterceptor before RequestEncryptInterceptor. Responses reach LogInterceptor and
        // TokenInterceptor before ResponseDecryptInterceptor, so those two see the encrypted
        // request and the undecrypted response.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .callTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(RequestEncryptInterceptor())
            .addInterceptor(UrlConvertInterceptor())
            .addInterceptor(ResponseDecryptInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(TokenInterceptor())
            .retryOnConnectionFailure(true)
        okHttpClient = builder.protocols(protocols).build()
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // 同时切换食物接口地址
    fun getBaseUrl(): String {
        // Every call also switches BASE_FOOD_URL to the release food address.
        BASE_FOOD_URL = "https://food.example/app/health/food/"
        return BASE_URL_RELEASE
    }

    /**
     * Each call builds a new service proxy on module_network's client, which serves the same Api
     * at the address of the app's environment.
     */
    fun getService(context: Context): Api = com.example.module_network.natives.retrofit.RetrofitUtils.service

    /**
     * Creates a TapeService from module_network's app Retrofit on each call.
     */
    fun getTapeService(context: Context): TapeService = com.example.module_network.natives.retrofit.RetrofitUtils.getAppRetrofit().create(TapeService::class.java)!!
}
