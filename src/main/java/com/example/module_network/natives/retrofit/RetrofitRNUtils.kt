/*
 * Builds a single Retrofit instance on its own OkHttpClient. Both are created eagerly the first
 * time this object is touched. The base URL comes from RetrofitUtils.requestEnvironmentStatus at
 * that moment only, so the environment must be set before anything reads RetrofitRNUtils. A later
 * switch leaves this instance on the old URL. The client has request, log and token interceptors,
 * but none of the encryption, URL-conversion or timestamp interceptors that RetrofitUtils adds.
 */
package com.example.module_network.natives.retrofit

import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitRNUtils {
    const val TUYA_HOST = "openapi.tuyaus.com"
    const val TUYA_URL = "https://$TUYA_HOST"

    /**
     * Application interceptors run in the order added on the way out and in reverse on the way
     * back, so TokenInterceptor sees each response first.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(20L, TimeUnit.SECONDS) //请求接口的超时时间，若设置，OkHttp会在这个时间后强制结束请求
        .connectTimeout(20L, TimeUnit.SECONDS) //连接时长，默认10s
        .readTimeout(20L, TimeUnit.SECONDS) //读取时长
        .writeTimeout(20L, TimeUnit.SECONDS)
        .addInterceptor(RequestInterceptor())
        .addInterceptor(LogInterceptor())
        .addInterceptor(TokenInterceptor())
        .retryOnConnectionFailure(true)
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .build()

    private const val BASE_URL_GREY="https://cloud.service.example/snapshots-Health/"

    private const val SERVICE_URL_GREY="https://cloud.service.example/"

    private const val BASE_URL_RELEASE = "https://cloud.service.example/Health/"

    private const val SERVICE_URL_RELEASE = "https://cloud.service.example/"

    private const val BASE_URL_DEBUG =
        "http://192.168.6.92:10001/HealthRosie/"

    private const val SERVICE_URL_DEBUG = "http://test.example:7009/"

    /**
     * Only Pre and Prod have their own paths; Test and Dev both fall into else and get the debug
     * address.
     */
    private val baseUrl: String
        get() {
            return when (RetrofitUtils.requestEnvironmentStatus) {
                EnvironmentStatus.Pre -> {
                    BASE_URL_GREY
                }

                EnvironmentStatus.Prod -> {
                    BASE_URL_RELEASE
                }

                else -> {
                    BASE_URL_DEBUG
                }
            }
        }


    private val retrofit: Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun getRetrofit(): Retrofit = retrofit


}
