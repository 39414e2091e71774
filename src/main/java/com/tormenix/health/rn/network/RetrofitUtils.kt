package com.tormenix.health.rn.network

import com.example.module_network.natives.retrofit.RetrofitRNUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The panels' cloud API ([RequestApi]) on the React Native retrofit client, made once.
 */
class RetrofitUtils private constructor() {

    val iotApi: RequestApi by lazy { RetrofitRNUtils.getRetrofit().create(RequestApi::class.java) }

    companion object {
        private val holder by lazy { RetrofitUtils() }

        @JvmStatic
        fun getInstance(): RetrofitUtils = holder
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
