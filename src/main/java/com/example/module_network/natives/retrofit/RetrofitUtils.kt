/*
 * Holds the main network setup: an environment switch, the per-environment URLs and keys that
 * other code reads, and a lazily built OkHttpClient and Retrofit that all service getters share.
 * The first read of a service or of getAppRetrofit builds the Retrofit, and that calls getBaseUrl.
 * getBaseUrl both picks the base URL and rewrites the mutable URL fields for the current
 * environment. requestEnvironmentStatus must therefore be set before that first use. After it, the
 * base URL is fixed, and until then the fields keep their test defaults.
 */
package com.example.module_network.natives.retrofit

import com.blankj.utilcode.util.AppUtils
import com.example.module_network.api.ActService
import com.example.module_network.api.Api
import com.example.module_network.api.NatureScaleService
import com.example.module_network.api.TapeService
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    const val TUYA_HOST = "openapi.tuyaus.com"

    const val BASE_URL_GREY = "https://cloud.service.example/"

    const val BASE_URL_RELEASE = "https://cloud.service.example/"

    //内网地址
    const val BASE_URL_DEBUG_INNER = "http://192.168.8.28:7020/"

    const val BASE_URL_DEBUG = "http://test.example:7009/"

    const val DEFAULT_CONTAINER = "dev"

    //第三方-5分钟快速运动
    @JvmField
    var THIRD_APP_URL = "https://html.tips.example/tips/index.html#/?language="

    //饮食模块BaseUrl
    @JvmField
    var BASE_FOOD_URL = "https://www.test.example:7024/app/health/food/"


    /**
     * Renames the Java getter so it does not clash with getRequestEnvironmentStatus below; both
     * return this value, which defaults to Prod.
     */
    @get:JvmName("requestEnvironmentStatus")
    var requestEnvironmentStatus: EnvironmentStatus = EnvironmentStatus.Prod

    fun getRequestEnvironmentStatus() = requestEnvironmentStatus

    /**
     * 判断是否是预发布环境
     */
    fun isPreEnvironment() = requestEnvironmentStatus == EnvironmentStatus.Pre

    fun isProdEnvironment() = requestEnvironmentStatus == EnvironmentStatus.Prod


    @JvmField
    var BASE_AIR_URL = "http://test.example:7009/air-cleaner/"


    @JvmField
    var BASE_DUAL_URL = "https://ssl.test.example:1999/yolanda/wsp?code="

    @JvmField
    var DAUL_ENCRYPTION = "<DUAL_ENCRYPTION_KEY_TEST>"

    @JvmField
    var LOG_UPLOAD_URL = "http://192.168.9.252:7077/logan-web/logan/upload.json"

    var BASE_DUAL_LF_URL = "https://ssl.test.example:7060"

    /**
     * Returns the base URL for the current environment and, as a side effect, overwrites the
     * public URL and key fields. Each branch assigns only some fields, and a field a branch skips
     * keeps what it held before; for example, in Dev BASE_DUAL_URL stays at its initial or last
     * assigned value. It runs from the retrofit lazy block, so calling it again re-applies the
     * assignments but does not change the built Retrofit.
     */
    fun getBaseUrl(): String {
        return when (requestEnvironmentStatus) {
            EnvironmentStatus.Pre -> {
                BASE_FOOD_URL = "https://food.service.example/app/health/food/"
                BASE_AIR_URL = "https://cloud.service.example/snapshots-air-cleaner/"
                BASE_DUAL_URL = "http://scale.service.example:3001/yolanda/wsp?code="
                DAUL_ENCRYPTION = "<DUAL_ENCRYPTION_KEY>"
                LOG_UPLOAD_URL = "https://logger.service.example:444/logan-web/logan/upload.json"
                BASE_DUAL_LF_URL = "https://scale.service.example:10005"
                BASE_URL_GREY
            }

            EnvironmentStatus.Prod -> {
                BASE_FOOD_URL = "https://food.service.example/app/health/food/"
                BASE_DUAL_URL = "http://logger.service.example:3000/yolanda/wsp?code="
                DAUL_ENCRYPTION = "<DUAL_ENCRYPTION_KEY>"
                LOG_UPLOAD_URL = "https://logger.service.example:444/logan-web/logan/upload.json"
                BASE_DUAL_LF_URL = "https://logger.service.example:10005"
                BASE_URL_RELEASE
            }

            EnvironmentStatus.Test -> {
                BASE_AIR_URL = "http://test.example:7009/air-cleaner/"
                BASE_FOOD_URL = "http://test.example:7024/app/health/food/"
                BASE_DUAL_URL = "https://ssl.test.example:1999/yolanda/wsp?code="
                DAUL_ENCRYPTION = "<DUAL_ENCRYPTION_KEY_TEST>"
                LOG_UPLOAD_URL = "http://test.example:7077/logan-web/logan/upload.json"
                BASE_DUAL_LF_URL = "https://ssl.test.example:7060"
                BASE_URL_DEBUG
            }

            EnvironmentStatus.Dev -> {
                BASE_AIR_URL = "http://test.example:7009/air-cleaner/"
                BASE_FOOD_URL = "http://test.example:7024/app/health/food/"
                LOG_UPLOAD_URL = "http://192.168.9.252:7077/logan-web/logan/upload.json"
                BASE_URL_DEBUG_INNER
            }
        }
    }

    /**
     * Requests pass these interceptors top to bottom and responses come back bottom to top. So
     * TimestampInterceptor sits closest to the network, and TokenInterceptor reads the body before
     * ResponseDecryptInterceptor handles the response. Building the client also constructs
     * UrlConvertInterceptor, which reads the network config immediately.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(20L, TimeUnit.SECONDS) //请求接口的超时时间，若设置，OkHttp会在这个时间后强制结束请求
            .connectTimeout(20L, TimeUnit.SECONDS) //连接时长，默认10s
            .readTimeout(20L, TimeUnit.SECONDS) //读取时长
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(RequestEncryptInterceptor())
            .addInterceptor(UrlConvertInterceptor())
            .addInterceptor(ResponseDecryptInterceptor())
            .apply {
                // DebugInterceptor is added only in debuggable builds, between the decrypt and log
                // interceptors.
                if (AppUtils.isAppDebug()) {
                    addInterceptor(DebugInterceptor())
                }
            }
            .addInterceptor(LogInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(TimestampInterceptor())
            .retryOnConnectionFailure(true)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .build()
    }

    private val retrofit: Retrofit by lazy {

        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * JvmName avoids a clash with getService(); each read calls retrofit.create, so every access
     * yields a new proxy.
     */
    @get:JvmName("service")
    val service: Api
        get() = retrofit.create(Api::class.java)

    fun getService(): Api = service

    /**
     * Same getter renaming as service, here against getTapeService().
     */
    @get:JvmName("tapeService")
    val tapeService: TapeService
        get() = retrofit.create(TapeService::class.java)

    fun getTapeService(): TapeService = tapeService

    val natureScaleService: NatureScaleService
        get() = retrofit.create(NatureScaleService::class.java)

    val actService: ActService
        get() = retrofit.create(ActService::class.java)


    fun getAppRetrofit() = retrofit

    /**
     * 取消其他请求
     */
    fun cancelOtherRequest() {
        // Cancels every queued and running call on this client only; calls made through
        // RetrofitRNUtils use a separate client and are not affected.
        okHttpClient.dispatcher.cancelAll()
    }


}
