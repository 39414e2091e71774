/*
 * Wraps each request in an interceptor step. At construction, a JSON list of service names is
 * parsed from the needConvertService network config property. processRequest rebuilds the request
 * with its own URL, so every request goes on with the same address.
 */
package com.tormenix.database.api

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.utils.NetWorkConfigUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UrlConvertInterceptor : Interceptor {


    var needConvertService: List<String>?

    init {
        // The !! throws when getNetConfigProperties returns null, which makes construction of the
        // interceptor fail.
        val needSwitch: String? = NetWorkConfigUtils.getNetConfigProperties()!!
            .getProperty("needConvertService")
        // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson can build
        // a typed list.
        val type = object : TypeToken<List<String>>() {}.type
        val fromJson = GsonUtils.fromJson<List<String>>(needSwitch, type)
        needConvertService = fromJson
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processRequest(chain.request()))
    }

    private fun processRequest(request: Request): Request {
        val url = request.url
        val newBuilder = request.newBuilder()
        // 地址保持不变
        return newBuilder.url(url).build()
    }
}
