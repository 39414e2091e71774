/*
 * In the Pre environment, prefixes the first path segment with snapshot- when that segment is
 * listed under needConvertService in the network config; every other request keeps its URL. The
 * environment is read on each request, unlike the base URL, which RetrofitUtils fixes on first
 * use.
 */
package com.example.module_network.natives.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.utils.NetWorkConfigUtils
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * desc   : pre环境下为配置中的服务路径添加snapshot-前缀
 */
class UrlConvertInterceptor : Interceptor {
    /**
     * Read once per interceptor instance. If netconfig.properties is missing, this throws and
     * building the client fails.
     */
    var needConvertService: List<String>? = GsonUtils.fromJson(
        NetWorkConfigUtils.getNetConfigProperties().getProperty("needConvertService"),
        object : TypeToken<List<String>>() {}.type
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processRequest(chain.request()))
    }

    private fun processRequest(request: Request): Request {
        val builder = request.newBuilder()
        val url = request.url
        if (RetrofitUtils.requestEnvironmentStatus == EnvironmentStatus.Pre && url.pathSize > 0) {
            // Example: if the list contains user, the path /user/info becomes /snapshot-user/info.
            if (needConvertService?.isNotEmpty() == true && needConvertService?.contains(url.pathSegments[0]) == true) {
                val pathSegments = ArrayList<String>()
                for ((index, it) in url.pathSegments.withIndex()) {
                    if (index == 0) {
                        pathSegments.add("snapshot-${it}")
                    } else {
                        pathSegments.add(it)
                    }
                }
                // Every segment is removed by repeatedly deleting index 0, then the rebuilt list
                // is appended; query and fragment stay from the original URL.
                val newUrl = url.newBuilder().apply {
                    for (i in 0 until url.pathSize) {
                        removePathSegment(0)
                    }
                    pathSegments.forEach {
                        addEncodedPathSegment(it)
                    }
                }.scheme(url.scheme).host(url.host).port(url.port).build()
                return builder.url(newUrl).build()
            }
        }
        return builder.url(url).build()
    }
}
