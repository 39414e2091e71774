/*
 * Watches every response for an envelope code of 401 or 403. Unless the URL ends with
 * collect/error, it then clears local data through the service at /app/quitLoginCleanRoute, shows
 * a relogin toast and opens the login screen. It is the last application interceptor, so it reads
 * the body before RHResponseDecryptInterceptor replaces it. The response itself is returned
 * unchanged on every path.
 */
package com.example.module_network.retrofit

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tormenix.database.DataBaseApp
import com.tormenix.database.R
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.ToastUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

class RHTokenInterceptor :Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val UTF8 = Charset.forName("UTF-8")
        val request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        var responseJson: String? = null

        if (responseBody != null) {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer

            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()

            if (contentType != null) {
                try {
                    // An unknown charset name throws here, and UTF-8 is kept.
                    charset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }
            // Reading a clone leaves the buffered bytes in place for the interceptors above this
            // one.
            responseJson = buffer.clone().readString(charset!!)
        }

        try {
            val json = responseJson
            // A null body gives null JSON, Gson returns null and nothing happens; a body that is
            // not JSON throws into the catch below.
            val baseResponse = Gson().fromJson(json, BaseResponse::class.java)
            if (baseResponse != null && (baseResponse.code == 403 || baseResponse.code == 401)) {
                //日志上传接口特殊处理
                if (request.url.toString().endsWith("collect/error")) return response
                //清除数据退出登录
                val cleanService = ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation() as QuitCleanDataIService
                cleanService.cleanData()
                //提示  重新登录
                ToastUtil.showCenterMsg((DataBaseApp.INSTANCE.getString(R.string.key_relogin)))
                //跳转到登录页
                ARouter.getInstance().build("/login/loginMainActivity").navigation()
                return response
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
