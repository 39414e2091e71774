/*
 * Encrypts outgoing request data for URLs that NetWorkDecryUtils.isPortNeedDecry selects, and
 * passes every other request through untouched. For GET and DELETE, the encoded query string is
 * moved under a single param parameter instead of being encrypted. For other methods, the body
 * text is AES-encrypted with AESUtil, wrapped in an EncryBean and sent as JSON, while multipart
 * bodies go out as is. An exception while rewriting sends the original request.
 */
package com.example.module_network.natives.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.utils.NetWorkDecryUtils
import com.tormenix.database.api.bean.EncryBean
import com.tormenix.module.utils.AESUtil
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * 请求参数加密
 *
 */
class RequestEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        var request: Request = chain.request()
        var charset: Charset? = Charset.forName("UTF-8")
        val method = request.method.lowercase()
        val request_method = method.trim { it <= ' ' }
        val requestUrl = request.url.run {
            "$scheme://$host:$port$encodedPath"
        }.trim { it <= ' ' }
        val host = request.url.run {
            "$scheme://$host:$port/"
        }.trim { it <= ' ' }
        if (!NetWorkDecryUtils.isPortNeedDecry(request.url)) {
            return chain.proceed(request)
        }
        if ("get" == request_method || "delete" == request_method) {
            //查询参数整体放入param参数
            if (request.url.encodedQuery != null) {
                try {
                    // For the query k=1&j=2, the new URL is requestUrl?param=k=1&j=2.
                    val url = "$requestUrl?param=" + request.url.encodedQuery
                    request = request.newBuilder().url(url).build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return chain.proceed(request)
                }
            }
            return chain.proceed(request)
        }

        (request.body)?.let { requestBody ->
            val contentType = requestBody.contentType()
            var requestBodyString = ""
            if (contentType != null) {
                charset = contentType.charset(charset!!)
                val contentType1 = contentType.type.lowercase()
                //如果是上传文件，则统一不加密,原样上传
                if (contentType1 == "multipart") {
                    return chain.proceed(request)
                }
            }
            try {
                val buffer = Buffer().also {
                    requestBody.writeTo(it)
                }
                // Trimming happens before encryption, so leading or trailing whitespace in the
                // body is never sent.
                requestBodyString = (buffer.readString(charset!!)).trim { it <= ' ' }
                LogUtils.d(request.url.toString() + "===>aesutil======>加密前", requestBodyString)
                requestBodyString = AESUtil.Encrypt(AESUtil.getcKey(), requestBodyString).trim().replace("\r|\n".toRegex(), "")
                // The new body keeps the original content type even though it now carries the
                // EncryBean JSON.
                val newRequestBody = RequestBody.create(contentType, GsonUtils.toJson(EncryBean(requestBodyString)).replace("\r|\n", ""))
                val build = request.newBuilder()
                // Only post and put get the encrypted body; for other methods such as patch, the
                // builder still holds the original body, so it goes out unencrypted.
                if (request_method == "post") {
                    build.post(newRequestBody)
                } else if (request_method == "put") {
                    build.put(newRequestBody)
                }
                request = build.build()
            } catch (e: Exception) {
                // If reading or encrypting fails, the unmodified request is sent.
                return chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }
}
