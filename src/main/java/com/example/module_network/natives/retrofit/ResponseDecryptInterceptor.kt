/*
 * Replaces the body of successful responses on URLs that NetWorkDecryUtils selects with the output
 * of ResponseRevertUtils.buildResponseBody; other responses pass through unchanged. The file also
 * holds top-level helpers that test whether a string is a boolean, digits only, an integer, a
 * decimal or JSON, which ResponseRevertUtils uses to type decrypted values.
 */
package com.example.module_network.natives.retrofit

import com.alibaba.fastjson.JSON
import com.example.module_network.utils.NetWorkDecryUtils
import java.nio.charset.Charset
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应解密：成功响应的 data 字段由 ResponseRevertUtils 解密还原
 */
class ResponseDecryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only responses to URLs that RequestEncryptInterceptor encrypts, and only 2xx ones.
        if (!NetWorkDecryUtils.isPortNeedDecry(request.url) || !response.isSuccessful) {
            return response
        }
        val responseBody = response.body ?: return response
        val source = responseBody.source()
        // The whole body is buffered and read through a clone, then replaced by a trimmed string
        // body with the same content type.
        source.request(Long.MAX_VALUE)
        val contentType = responseBody.contentType()
        val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
        // buildResponseBody gives back the original text when decryption fails.
        val bodyString = ResponseRevertUtils.buildResponseBody(source.buffer.clone().readString(charset))
        return response.newBuilder().body(bodyString.trim().toResponseBody(contentType)).build()
    }
}

fun isBoolean(parm: String?): Boolean {
    return "true".equals(parm, ignoreCase = true) || "false".equals(parm, ignoreCase = true)
}

/**
 * Only digits are allowed, so the empty string counts as numeric.
 */
fun isNumeric(str: String?): Boolean {
    val pattern = Pattern.compile("[0-9]*")
    val match = pattern.matcher(str)
    return match.matches()
}

fun isInteger(str: String?): Boolean {
    // The sign and the digits are both optional, so "-", "+" and "" all match.
    val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
    return pattern.matcher(str).matches()
}

fun isNumber(str: String): Boolean {
    // At least one digit is required before an optional fraction: 3.5 matches, but .5 and -1 do
    // not.
    val pattern = Regex("^[0-9]+(\\.[0-9]+)?\$")
    return pattern.matches(str)
}

/**
 * Any text that fastjson's JSON.parse accepts without throwing counts, including scalar values
 * such as 12 or true.
 */
fun isJSON2(str: String?): Boolean {
    var isJSONStatus = false
    try {
        JSON.parse(str)
        isJSONStatus = true
    } catch (e: java.lang.Exception) {
    }
    return isJSONStatus
}
