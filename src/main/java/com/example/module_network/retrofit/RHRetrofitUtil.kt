/*
 * Holds the single OkHttpClient and Retrofit instance, built once when the object is first used,
 * and hands out RHRequestApi proxies bound to them. Application interceptors run in the order
 * added: headers, body encryption, URL conversion, response decryption, logging, then the token
 * check. Responses travel back through them in reverse. Calls use HTTP/1.1 only, with a 20-second
 * limit on connect, read, write and the whole call.
 */
package com.example.module_network.retrofit

import com.example.module_network.natives.retrofit.LogInterceptor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Collections
import java.util.concurrent.TimeUnit

object RHRetrofitUtil {
    /**
     * RHRequestInterceptor leaves requests to hosts starting with this value without its headers.
     */
    const val TUYA_HOST = "openapi.tuyaus.com"
    const val TUYA_URL = "https://$TUYA_HOST"
    private const val BASE_URL_DEBUG = "http://vendor-dev.example:7009/"
    private const val BASE_URL_GREY = "https://cloud.vendor.example/"
    private const val BASE_URL_RELEASE = "https://cloud.vendor.example/"
    @JvmField
    var BASE_FOOD_URL: String = "https://www.vendor-dev.example:7024/vendor/health/food/"
    const val requestEnvironmentStatus = 2
    @JvmField
    var BASE_BOOLDPERSSURE_URL = "http://vendor-dev.example:7009/sphygmomanometer/"
    @JvmField
    var BASE_BIND_AND_UNBIND_URL = "http://vendor-dev.example:7009/vendor-aggregation/"
    @JvmField
    var BASE_AIR_URL = "http://vendor-dev.example:7009/vendor-air-cleaner/"
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit


    init {
        // retryOnConnectionFailure lets OkHttp retry some connection failures before an error
        // reaches the caller.
        okHttpClient = OkHttpClient
            .Builder()
            .callTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS) // 设置读取超时时间
            .readTimeout(20, TimeUnit.SECONDS) // 设置写的超时时间
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(RHRequestInterceptor())
            .addInterceptor(RHRequestEncryptInterceptor())
            .addInterceptor(RHUrlConvertInterceptor())
            .addInterceptor(RHResponseDecryptInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(RHTokenInterceptor())
            .retryOnConnectionFailure(true)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .build()

        // getBaseUrl runs here, so BASE_FOOD_URL is overwritten while the object initializes.
        retrofit =  Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getBaseUrl())
            // 打入 RxJava2 适配器
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Returns the grey base URL and, as a side effect, sets BASE_FOOD_URL. Relative URLs passed to
     * RHRequestApi resolve against the returned value.
     */
    fun getBaseUrl():String {
        BASE_FOOD_URL = "https://foodscale.vendor.example/vendor/health/food/"
        return BASE_URL_GREY

    }

    fun getRHRetrofit(): RHRequestApi {
        // Each call creates a new proxy over the shared Retrofit instance.
        return retrofit.create(RHRequestApi::class.java)
    }

    /**
     * Requests run on the IO pool and their results arrive on the main thread.
     */
    class NetworkTransformer<T> : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
