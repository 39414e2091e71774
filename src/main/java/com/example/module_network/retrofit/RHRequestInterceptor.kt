/*
 * Adds the signed-in user's token plus app, device, language, region and time-zone headers to each
 * request whose host does not start with TUYA_HOST; those requests pass through untouched. The
 * user is looked up in the local database on every call, and when none is stored the token is
 * empty and the id is 0. POST requests have their body read and attached again with post. Other
 * methods keep the body they were built with.
 */
package com.example.module_network.retrofit

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.LanguageUtils
import com.tormenix.module.utils.getAppLocale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.TimeZone

class RHRequestInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        //拦截器获取用户id
        val info = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val userId = info?.id ?: 0L
        val token = info?.token ?: ""
        when {
            request.url.host.startsWith(RHRetrofitUtil.TUYA_HOST) -> {
            }
            else->{
                var builder: Request.Builder
                if ("POST" == request.method) {
                    val requestBody: RequestBody? = request.body
                    if (requestBody is RequestBody) {
                        // getParamContent drains the body into a buffer; an empty result skips the
                        // JSON step.
                        val paramContent: String = getParamContent(requestBody)
                        try {
                            if (paramContent != "") {
                                val json = JSONObject(paramContent)
                                val it: MutableIterator<String> = json.keys()
                                val param = HashMap<String,Any>()
                                while (it.hasNext()) {
                                    val keys = it.next()
                                    param.put(keys, json.get(keys))
                                }
                                param["userId"] = userId
                                param["token"] = token
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    builder = request.newBuilder().post(requestBody!!)
                } else {
                    builder = request.newBuilder()
                }
                // header replaces any value already set under the same name, so these values
                // override headers the caller set.
                builder.header("token",token)
                builder.header("language", LanguageUtils.language)
                // Logs *** instead of a non-empty token, so the token value itself is not written
                // by this line.
                LogUtils.v(request.url,"网络请求token：${if (token.isEmpty()) "" else "***"}")
                builder.header("Content-Type", "application/json")
                builder.header("appVersion", AppUtils.getAppVersionName())
                builder.header("platform", "android")
                builder.header("systemVersion", DeviceUtils.getSDKVersionName())
                builder.header("phone", DeviceUtils.getModel())
                builder.header("languageCode", LanguageUtils.language)
                builder.header("area", getAppLocale().country)
                //时区
                val timeZone = TimeZone.getDefault().rawOffset / 1000 / 60 / 60
                builder.header("timeZone", if (timeZone>=0) "+$timeZone" else timeZone.toString())
                request = builder.build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * Reads the whole body as UTF-8; a null body yields an empty string.
     */
    private fun getParamContent(body: RequestBody?): String {
        val buffer = okio.Buffer()
        if (body!=null) body.writeTo(buffer)
        return buffer.readUtf8()
    }
}
