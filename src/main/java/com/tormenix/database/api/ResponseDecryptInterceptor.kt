/*
 * Decrypts responses after the call returns. This happens only for successful responses whose URL
 * NetWorkDecryUtils.isPortNeedDecry accepts: the whole body is read, parsed as a DecryResponse
 * envelope and rebuilt as JSON text with its data field AES-decrypted. buildResponseBody chooses
 * how data is written from the first JSON token of the decrypted text, helped by the string tests
 * in ResponseDecryptInterceptorKt. Other URLs, non-2xx responses, missing bodies and any exception
 * leave the original response in place.
 */
package com.tormenix.database.api

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.utils.NetWorkDecryUtils
import com.tormenix.module.utils.AESUtil
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 响应解密拦截
 */
class ResponseDecryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The request is sent first, and the decision uses the request's URL, so skipped responses
        // come back untouched.
        val response: Response = chain.proceed(request)
        if (!NetWorkDecryUtils.isPortNeedDecry(request.url)) {   //判断端口和路径是否需要解密
            return response
        }
        if (response.isSuccessful) {
            val responseBody: ResponseBody? = response.body
            if (responseBody != null) {
                try {
                    val source: BufferedSource = responseBody.source()
                    // Buffers the whole body in the source. clone() below reads a copy, so if
                    // rewriting fails the original response still has its full body.
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer: Buffer = source.buffer
                    var charset = Charset.forName("UTF-8")
                    val contentType: MediaType? = responseBody.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(charset)?:charset
                    }
                    val strNew = buffer.clone().readString(charset)
                    val buildResponseBody = buildResponseBody(strNew)
                    val body =
                        ResponseBody.create(contentType, buildResponseBody.trim())
                    return response.newBuilder().body(body).build()
                } catch (e: Exception) {
                    LogUtils.e("解密异常====》$e")
                }
            } else {
                LogUtils.i("响应体为空")
            }
        }
        return response
    }


    /**
     * Builds a plain JSON text of code, msg and decrypted data; empty input yields an empty
     * string, and a body Gson cannot read as the envelope is handed back as it came.
     */
    private fun buildResponseBody(bodyString: String): String {
        val buffer = StringBuffer()
        try
        {
            if (!TextUtils.isEmpty(bodyString))
            {
                val decryResponse: DecryResponse? =
                    GsonUtils.fromJson(bodyString, DecryResponse::class.java)
                if (decryResponse != null)
                {
                    // code and msg are written as quoted strings, so code 200 becomes "code":"200"
                    // and a null msg becomes "msg":"null".
                    buffer.append("{\"code\":\"" + decryResponse.code + "\",")
                    buffer.append("\"msg\":\"" + decryResponse.msg + "\"")
                    // With no data the text ends after msg, e.g. {"code":"0","msg":"ok"}.
                    if (decryResponse.data != null)
                    {
                        val data =
                            AESUtil.Decrypt(decryResponse.data.toString())

                        // 根据上一步做解析，判断是数组还是对象，然后再拼接。
                        // 有可能是boolean，String，null 值
                        try
                        {
                            val jsonTokener = JSONTokener(data)
                            // nextValue reads only the first value, so its type picks the branch:
                            // [ gives JSONArray, { gives JSONObject, and anything else is a
                            // scalar.
                            val obj: Any = jsonTokener.nextValue()
                            if (obj is JSONArray)
                            {
                                // The array is parsed again and re-serialised, so whitespace in
                                // the decrypted text is dropped.
                                buffer.append(",\"data\":" + JSONArray(data))
                            } else if (obj is JSONObject)
                            {
                                buffer.append(",\"data\":" + JSONObject(data))
                            } else
                            {
                                // Scalars lose every square bracket before the tests: decrypted
                                // true gives "data":true, and -42 gives "data":-42.
                                val replace = data.replace("[", "").replace("]", "")
                                if (isBoolean(replace))
                                {
                                    buffer.append(",\"data\":" + ("true" == replace))
                                } else if (isInteger(replace))
                                {
                                    // Values outside Long range, or an empty or lone sign, make
                                    // toLong throw, so the catch below writes the still-encrypted
                                    // data.
                                    buffer.append(",\"data\":" + replace.toLong())
                                } else if (isNumeric(replace))
                                {
                                    val bigDecimal = BigDecimal(replace)
                                    buffer.append(",\"data\":" + bigDecimal.toDouble())
                                } else
                                {
                                    // Anything else is appended as raw text. A decrypted "abc"
                                    // keeps its quotes, null stays null, and 3.5 also lands here
                                    // because neither number test accepts a dot.
                                    buffer.append(",\"data\":" + replace)
                                }
                            }
                        } catch (jsonException: java.lang.Exception)
                        {
                            // Also reached when the decrypted text is not valid JSON; the data
                            // goes in unquoted.
                            buffer.append(",\"data\":" + decryResponse.data)
                        }
                    }
                    buffer.append("}")
                }
            }
        } catch (e: java.lang.Exception)
        {
            e.printStackTrace()
            // Also reached when AESUtil.Decrypt throws, so a body that cannot be decrypted comes
            // back as it was received.
            return bodyString
        }
        return buffer.toString()
    }

}
