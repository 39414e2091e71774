/*
 * Inspects every response after the request has run and reacts to the application-level code
 * carried in the JSON body. On code 401 or 403 it shows a login prompt, deletes the stored user
 * info, clears MMKV storage and routes to the login screen. On any other code except 101 it
 * reports the request body and URL to ErrorCollectManager. The response itself is always returned
 * unchanged.
 */
package com.tormenix.database.api

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tormenix.database.DataBaseApp
import com.tormenix.database.R
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.manager.ErrorCollectManager
import com.tormenix.database.manager.UserManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class TokenInterceptor : Interceptor {

    /**
     * token失效时处理
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var charset = Charset.forName("UTF-8")
        val request = chain.request()
        val response: Response = chain.proceed(request)
        val responseBody = response.body

        val source = responseBody?.source()
        var bodyString: String? = null
        if (source != null) {
            // Buffers the whole body into the source's buffer. Reading from a clone at 319 leaves
            // the original bytes unread, so the caller can still consume the body.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // If the content type names no charset, the UTF-8 default is kept. An
                    // unsupported charset is logged and also keeps UTF-8.
                    charset = contentType.charset(charset)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }
            bodyString = buffer.clone().readString(charset!!)
        }
        try {
            // Gson returns null when bodyString is null. A non-JSON body, such as an HTML error
            // page, throws, and the catch at 366 swallows it so the response still passes through.
            val baseResponse = Gson().fromJson(bodyString, BaseResponse::class.java)
            if (baseResponse != null) {
                // For example, a body of {"code":401} takes this branch. The URL check skips
                // logout when the failing call was the error-collect request itself.
                if (baseResponse.code == 403 || baseResponse.code == 401) {
                    if (!request.url.toString().endsWith("collect/error")) {
                        ToastUtil.showCenterMsg(
                            DataBaseApp.INSTANCE.getString(R.string.pls_login)
                        )
                        UserManager.deleteUserInfo(DataBaseApp.INSTANCE)
                        MMKVUtils.clearMMKV()
                        ARouter.getInstance().build("/login/loginMainActivity").navigation()
                    }
                } else {
                    if (baseResponse.code != 101) {
                        val requestBody =
                            request.body//请求体内容
                        val requestString: String?

                        if (requestBody != null) {//存在
                            // A request body with no content type ends the method early, and
                            // nothing is reported.
                            val contentType = requestBody.contentType() ?: return response
                            charset = contentType.charset(charset)
                            val subtype = contentType.type
                            // The major type is compared here, so multipart/form-data yields
                            // multipart, and upload bodies are never read or reported.
                            if (subtype.lowercase().equals("multipart")) {//文件/图片上传
                                // 排除文件上传
                            } else {//如：post请求
                                val buffer = Buffer()
                                requestBody.writeTo(buffer)
                                requestString = buffer.readString(charset)
                                if (!request.url.toString().endsWith("collect/error"))
                                    ErrorCollectManager.collectError(
                                        DataBaseApp.INSTANCE,
                                        requestString.trim(),
                                        request.url.toString()
                                    )
                            }
                        } else {
                            // Unlike the branch at 349, this report has no collect/error check.
                            ErrorCollectManager.collectError(
                                DataBaseApp.INSTANCE,
                                "",
                                request.url.toString()
                            )
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return response
    }
}
