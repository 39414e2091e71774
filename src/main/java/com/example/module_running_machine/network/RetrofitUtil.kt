/*
 * Builds one Retrofit instance for the backend and hands out a cached RequestApi proxy from it.
 * The lazily created singleton builds a single OkHttpClient that runs a header interceptor and
 * then a body-level logging interceptor. The client uses ten-second connect and read timeouts, and
 * Gson decodes the responses.
 */
package com.example.module_running_machine.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

class RetrofitUtil {
    companion object {
        val instance: RetrofitUtil by lazy {
            RetrofitUtil()
        }
    }

    /**
     * This is built during construction, so initClient runs here. That works because interceptor
     * is a getter with no backing field. A plain val initialised further down would still be null
     * at this point.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://192.168.9.252:6001")
        .addConverterFactory(GsonConverterFactory.create())
        .client(initClient())
        .build()

    /**
     * 使用拦截器对请求头进行处理
     */
    private val interceptor get() = Interceptor { chain ->
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Content_Type", "application/json")
                .addHeader("charset", "UTF-8")
                .addHeader("token", "")
                .build()
        )
    }

    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(initLogInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    private fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    private var requestApi: RequestApi? = null

    /**
     * Creates the RequestApi proxy on the first call and returns the cached proxy on later calls.
     */
    fun getApi(): RequestApi {
        if (requestApi == null) {
            requestApi = create(RequestApi::class.java)
        }
        return requestApi as RequestApi
    }

}
