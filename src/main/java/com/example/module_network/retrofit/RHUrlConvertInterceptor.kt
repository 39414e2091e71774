/*
 * At construction, reads a JSON list of service names from the needConvertService property of
 * RHNetWorkConfigUtils.getNetConfigProperties and stores it. Each request is passed through
 * processRequest, which returns a copy built with the request's own URL, so the request continues
 * to that same URL.
 */
package com.example.module_network.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.utils.RHNetWorkConfigUtils
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RHUrlConvertInterceptor: Interceptor {
    var needConvertService: List<String>? = null

    init {
        val serviceNames = RHNetWorkConfigUtils.getNetConfigProperties().getProperty("needConvertService")
        needConvertService = GsonUtils.fromJson(serviceNames,object:TypeToken<List<String>>(){}.type)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processRequest(chain.request()))
    }

    private fun processRequest(request: Request): Request {
        return request.newBuilder()
            .url(request.url)
            .build()
    }


}
