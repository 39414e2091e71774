/*
 * Rewrites outgoing requests unless they carry an isSign header equal to "0". GET and DELETE
 * requests that have a query get it moved under a single param query parameter. Other methods with
 * a non-multipart body get that body AES-encrypted with the key from AESUtil.getcKey and
 * serialized through EncryBean as JSON. The body is read fully into memory, and the new body is
 * attached with the original content type. Any failure while rewriting sends the untouched request
 * on instead.
 */
package com.example.module_network.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.api.bean.EncryBean
import com.tormenix.module.utils.AESUtil
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.Locale

class RHRequestEncryptInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val UTF8 = Charset.forName("UTF-8")
        val method = request.method.lowercase(Locale.getDefault()).trim()
        val isSign = request.header("isSign")
        var url = request.url
        val currentUrl = "${url.scheme}://${url.host}:${url.port}${url.encodedPath}".trim()
        val hostUrl = "${url.scheme}://${url.host}:${url.port}/".trim()
        // 不加密
        if (isSign == "0") {
            return chain.proceed(request)
        }else{
            when(method){
                "get","delete"->{
                    if (url.encodedQuery!=null){
                        try {
                            val newNaUrl = "$currentUrl?param=${request.url.encodedQuery}"
                            request = request.newBuilder().url(newNaUrl).build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return chain.proceed(request)
                        }
                    }
                }
                else ->{
                    val requestBody  = request.body
                    if( requestBody != null){

                        var charset = UTF8
                        val contentType = requestBody.contentType()

                        if (contentType != null) {
                            // Falls back to UTF-8 when the content type names no charset.
                            charset = contentType.charset(UTF8)
                            if (contentType.type.lowercase(Locale.getDefault()).equals("multipart")) {
                                // Multipart bodies are sent as they are, without encryption.
                                return chain.proceed(request)
                            }
                        }
                        try {
                            val buffer = Buffer()
                            requestBody.writeTo(buffer)

                            val reqContent = buffer.readString(charset!!)
                                .trim()
                            LogUtils.d("aesutil======>加密前", reqContent)


                            val encyStr = AESUtil.Encrypt( AESUtil.getcKey(),reqContent)
                            val encyStr2 = encyStr
                                .trim()
                                .replace("\r|\n".toRegex(), "")
                            val encyJson =  GsonUtils.toJson(EncryBean(encyStr2))

                            // The original content type is kept on the encrypted body.
                            val newRequestBody = encyJson.replace("\r|\n", "").toRequestBody(contentType)
                            val builder = request.newBuilder()
                            // Only POST and PUT get the new body; for any other method with a
                            // body, the rebuilt request still carries the old one.
                            if (method=="post") builder.post(newRequestBody)
                            if (method=="put") builder.put(newRequestBody)
                            request = builder.build()

                        } catch (e: java.lang.Exception) {
                            return chain.proceed(request)
                        }
                    }


                }
            }
        }

        return chain.proceed(request)
    }
}
