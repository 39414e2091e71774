/*
 * Replaces the body of each successful response with a decrypted copy of its JSON envelope, except
 * where the request had isSign equal to "0". The body is fully buffered and read from a clone.
 * buildResponseBody then parses it as DecryResponse, decrypts the data field with AESUtil.Decrypt
 * and writes the envelope again as a JSON string. In that string, data is inlined as an array,
 * object, boolean, number or raw text. Any failure keeps the response as it came back from
 * downstream.
 */
package com.example.module_network.retrofit

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.AESUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset

class RHResponseDecryptInterceptor : Interceptor  {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // Interceptors added after this one, including the token check, see the encrypted body
        // before it is replaced here.
        var response = chain.proceed(request)
        val isSign = request.header("isSign")

        if (isSign=="0") {
           return response
        }
        if (!response.isSuccessful) {
           return response
        }

        val responseBody = response.body
        if (responseBody != null) {
            try {
                val source = responseBody.source()
                // Loads the whole body into the source's buffer; reading a clone below leaves the
                // original bytes unread.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val UTF8 = Charset.forName("UTF-8")
                var charset: Charset? = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }

                val resp = buffer.clone()
                // A body that is not the envelope, or a blank one, is kept as it came.
                var decryJson = buildResponseBody(resp.readString(charset!!))
                LogUtils.d("aesutil======>解密后",decryJson)
                decryJson = decryJson
                    .trim()
                // The new body keeps the original content type.
                val newResponseBody = decryJson.toResponseBody(contentType)
                response = response.newBuilder().body(newResponseBody).build()
            } catch (e: java.lang.Exception) {
                return response
            }

        } else {
            LogUtils.i("响应体为空")
        }
        return response

    }

        private fun buildResponseBody(bodyString: String): String {
            val buffer = StringBuffer()
            try {
                if (!TextUtils.isEmpty(bodyString)) {
                    val response: DecryResponse? =
                        GsonUtils.fromJson(bodyString, DecryResponse::class.java)
                    response?.let {
                        // code is written as a JSON string, e.g. 200 becomes "code":"200", and msg
                        // is placed between quotes as it came.
                        buffer.append("{\"code\":\"" + it.code + "\",")
                        buffer.append("\"msg\":\"" + it.msg + "\"")
                        if (it.data != null) {
                            // A failure in Decrypt reaches the outer catch, so the whole body is
                            // returned unchanged.
                            var decryStr = AESUtil.Decrypt(it.data.toString())
                            try {
                                // nextValue reads the first JSON value, so decrypted text such as
                                // [1,2] goes to the array branch and {...} to the object branch.
                                val value = JSONTokener(decryStr).nextValue()
                                when {
                                    value is JSONArray -> {
                                        buffer.append(",\"data\":" + JSONArray(decryStr))
                                    }
                                    value is JSONObject -> {
                                        buffer.append(",\"data\":" + JSONObject(decryStr))
                                    }
                                    else -> {

                                        // Brackets are stripped before the scalar checks:
                                        // decrypted true gives "data":true, and 42 gives "data":42
                                        // through isInteger.
                                        decryStr = decryStr.replace("[","")
                                        decryStr = decryStr.replace("]","")

                                        when {
                                            isBoolean(decryStr)-> {
                                                buffer.append(",\"data\":" + (decryStr == "true"))
                                            }
                                            isInteger(decryStr)-> {
                                                // An empty string, a lone sign, or a value outside
                                                // Long range passes isInteger, but toLong throws and
                                                // control goes to the catch below.
                                                buffer.append(",\"data\":" + decryStr.toLong())
                                            }
                                            isNumeric(decryStr) -> {
                                                buffer.append(",\"data\":" + BigDecimal(decryStr).toDouble())
                                            }
                                            else -> {
                                                // Text that matches none of the checks is appended
                                                // without added quotes.
                                                buffer.append(",\"data\":" + decryStr)
                                            }

                                        }
                                    }
                                }

                            } catch (e: Exception) {
                                // Falls back to the still-encrypted data string, appended without
                                // quotes.
                                buffer.append(",\"data\":" + it.data)
                            }
                        }
                        // The envelope is closed even when data is null, leaving only code and
                        // msg.
                        buffer.append("}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The body is not the envelope: it is handed back as it came.
                return bodyString
            }
            return buffer.toString()

        }

    }
