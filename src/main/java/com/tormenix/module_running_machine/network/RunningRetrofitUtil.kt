/*
 * Holds one Retrofit setup for the running module and hands out the RequestApi built from it. The
 * shared INSTANCE builds a Retrofit with Gson conversion, an RxJava2 call adapter and an OkHttp
 * client carrying the network module's interceptors, and api creates the service proxy on first
 * read. Observable endpoints are then composed with NetworkTransformer so they run on the io
 * scheduler and deliver on the main thread.
 */
package com.tormenix.module_running_machine.network

import com.example.module_network.natives.retrofit.LogInterceptor
import com.example.module_network.natives.retrofit.RequestEncryptInterceptor
import com.example.module_network.natives.retrofit.RequestInterceptor
import com.example.module_network.natives.retrofit.ResponseDecryptInterceptor
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.natives.retrofit.TokenInterceptor
import com.example.module_network.natives.retrofit.UrlConvertInterceptor

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RunningRetrofitUtil {
    /**
     * Kotlin's lazy is synchronized by default, so the constructor, and with it the client build,
     * runs once, on the first INSTANCE access.
     */
    companion object {
        // 懒加载单例
        val INSTANCE: RunningRetrofitUtil by lazy { RunningRetrofitUtil() }
    }

    private var requestApi: RequestApi? = null

    /**
     * Built during construction, so the base URL is read once here; if RetrofitUtils.getBaseUrl()
     * later returns something else, this instance keeps the first value. initClient also runs
     * before properties declared below this one are initialized.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(RetrofitUtils.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(initClient())
            .build()

    private val interceptor = Interceptor { chain ->
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()
                // 添加请求头
                .addHeader("Content_Type", "application/json")
                .addHeader("charset", "UTF-8")
                .addHeader("token", "")

        val newRequest = requestBuilder.build()

        chain.proceed(newRequest)
    }

    /**
     * Application interceptors run in the order added for requests and in reverse order for
     * responses, so reordering them changes what each one sees. Retries on connection failure are
     * on, both timeouts are 10 seconds, and only HTTP/1.1 is offered.
     */
    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS) // 连接超时
                .readTimeout(10, TimeUnit.SECONDS)    // 读取超时
                .addInterceptor(RequestInterceptor())
                .addInterceptor(UrlConvertInterceptor())
                .addInterceptor(RequestEncryptInterceptor())
                .addInterceptor(ResponseDecryptInterceptor())
                .addInterceptor(LogInterceptor())
                .addInterceptor(TokenInterceptor())
                .retryOnConnectionFailure(true)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1)) // 强制使用 HTTP/1.1
                .build()
    }

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    private fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
    class NetworkTransformer<T> : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
    /**
     * The proxy is created on first read, cached in requestApi and returned on later reads.
     */
    val api: RequestApi get() {
        if(requestApi == null){
            requestApi = create(RequestApi::class.java)
        }
       return (requestApi as RequestApi)
    }
}
