/*
 * Adds token, JSON Content-Type and app version headers to each request whose host does not start
 * with RetrofitUtils.TUYA_HOST. The user record behind these headers is read from the database on
 * every call. POST requests also have their body read and parsed as a JSON object, and are then
 * rebuilt with the same body object. Requests to the TUYA_HOST host pass through unchanged.
 */
package com.tormenix.database.api

import com.blankj.utilcode.util.AppUtils
import com.tormenix.database.AppDataBase
import java.io.IOException
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * 请求拦截器
 */
class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val userInfo =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // With no stored user, uid falls back to 0 and token to an empty string.
        val uid = userInfo?.id ?: 0L
        val token = userInfo?.token ?: ""
        if (!request.url.host.startsWith(RetrofitUtils.TUYA_HOST)) {
            if ("POST" == request.method) {
                val requestBody = request.body
                //添加uid和token
                if (request.body != null) {
                    val oldParamsJson = getParamContent(requestBody)
                    try {
                        // An empty body skips parsing. A body that is not a JSON object throws
                        // JSONException, which is printed, and the request still proceeds.
                        if (oldParamsJson != "") {
                            val jsonObject = JSONObject(
                                oldParamsJson
                            )
                            val iterator =
                                jsonObject.keys()
                            val paramsMap: MutableMap<String, Any> =
                                HashMap()
                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                val value = jsonObject[key]
                                paramsMap[key] = value
                            }
                            paramsMap["userId"] = uid
                            paramsMap["token"] = token
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                request = request.newBuilder()
                    .post(
                        requestBody!!
                    )
                    .build()
            }
            // header() replaces any existing value with the same name, and this step runs for
            // every method, not just POST.
            request = request.newBuilder() //添加token和app版本
                .header("token", token)
                .header("Content-Type", "application/json")
                .header("appVersion", AppUtils.getAppVersionName())
                .build()
        }
        return chain.proceed(request)
    }

    @Throws(IOException::class)
    private fun getParamContent(requestBody: RequestBody?): String {
        // Decodes the body as UTF-8 whatever charset it declares; a null body yields an empty
        // string.
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
