/*
 * Encrypts outgoing requests whose URL NetWorkDecryUtils.isPortNeedDecry accepts, and passes all
 * others on unchanged. GET and DELETE requests that carry a query get their URL rebuilt around a
 * single param parameter. Other methods have their body AES-encrypted with AESUtil and wrapped as
 * JSON by EncryBean. Multipart bodies, requests without a body and any failure while rewriting all
 * fall through to the original request.
 */
package com.tormenix.database.api

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.database.bean.EncryBean
import com.tormenix.database.utils.NetWorkDecryUtils
import com.tormenix.module.utils.AESUtil
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class RequestEncryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Despite its name this holds a charset: UTF-8, unless the body's media type names another
        // one.
        var contentType: Charset? = Charset.forName("UTF-8")
        val method = request.method.lowercase(Locale.getDefault()).trim()
        val url = request.url
        // The port is always spelled out, so a default port such as 443 appears in the rebuilt
        // URL; the query and fragment are left off.
        val fullUrl =
            "${url.scheme}://${url.host}:${url.port}${url.encodedPath}".trim()
        val shortUrl =
            url.scheme + "://" + url.host + ":" + url.port + "/"
        shortUrl.trim()
        if (!NetWorkDecryUtils.isPortNeedDecry(url)) {   //判断端口和路径是否需要加密
            return chain.proceed(request)
        }
        if ("get" == method || "delete" == method) {   // 删除和获取获取加密
            if (url.encodedQuery != null) {
                try {
                    // The original encoded query is appended as it is, so a=1&b=2 becomes
                    // ?param=a=1&b=2.
                    var newFullUrl = "$fullUrl?param="
                    val encodedQuery = request.url.encodedQuery
                    newFullUrl += encodedQuery
                    request = request.newBuilder().url(newFullUrl).build()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return chain.proceed(request)
                }
            }
        } else {    //其他请求加密请求体
            val requestBody = request.body
            if (requestBody != null) {
                val mediaType = requestBody.contentType()
                if (mediaType != null) {
                    contentType = mediaType.charset(contentType)
                    val type = mediaType.type.lowercase(Locale.getDefault())
                    if ("multipart" == type) {
                        return chain.proceed(request)
                    }
                }
                try {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val body: String =
                        buffer.readString(contentType ?: Charset.forName("UTF-8"))
                    val trim: String = body.trim()
                    var Encrypt = AESUtil.Encrypt(AESUtil.getcKey(), trim)
                    val trim1 = Encrypt.trim()
                    // Removes CR and LF from the cipher text so that it sits on one line inside
                    // the JSON string.
                    Encrypt = trim1.replace("\r|\n".toRegex(), "")
                    val strNew =
                        GsonUtils.toJson(EncryBean(Encrypt)).replace("\r|\n", "")
                    val newRequestBody = RequestBody.create(mediaType, strNew)
                    val newRequest = request.newBuilder()
                    // Only POST and PUT receive the encrypted body; any other method keeps its
                    // original body.
                    if ("post" == method) {
                        newRequest.post(newRequestBody)
                    } else if ("put" == method) {
                        newRequest.put(newRequestBody)
                    }
                    request = newRequest.build()
                } catch (e: java.lang.Exception) {
                    // On any error while encrypting, the request goes out with its original body.
                    return chain.proceed(request)
                }
            }
        }
        return chain.proceed(request)
    }
}
