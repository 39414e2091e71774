/*
 * Logs each HTTP exchange into DebugLog and, for hosts other than the excluded open-API host, adds
 * debug headers read from MMKVUtils. intercept rebuilds the request with those headers and reads
 * the request body into a string before calling chain.proceed. After the response returns, it
 * builds a log entry whose response part comes from getResponseBodyString. That helper reads a
 * clone of the buffered body and, for URLs that NetWorkDecryUtils selects, passes it through
 * ResponseRevertUtils.buildResponseBody so the log shows decrypted data.
 */
package com.example.module_network.natives.retrofit

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.utils.NetWorkDecryUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.utils.MMKVUtils
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 调试用拦截器：添加调试header并记录请求日志
 *
 */
class DebugInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        var request: Request = chain.request()
        // The host check is a case-sensitive prefix match; requests to that host get no header
        // changes but are still logged below.
        if (!request.url.host.startsWith("openapi.tuyaus.com", false)) {
            val builder = request.newBuilder()
            if ("POST" == request.method) {
                val oldRequestBody = request.body
                if (oldRequestBody != null) {
                    builder.post(oldRequestBody)
                }
            }
            // Any request with a non-empty noUnionHeader header skips both the stored debug
            // headers and the container header.
            if (TextUtils.isEmpty(request.headers["noUnionHeader"])) {
                //增加全局header
                val str = MMKVUtils.getString("DebugSettingHeader")
                LogUtils.v(str)
                if (!str.isNullOrBlank()) {
                    // DebugSettingHeader holds a JSON object of string pairs, so {"a":"1"} adds
                    // header a: 1; addHeader appends, so a name already on the request ends up
                    // with two values.
                    val map = GsonUtils.fromJson<Map<String, String>>(
                        str,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    if (map?.isNotEmpty() == true) {
                        for (entry in map.entries) {
                            builder.addHeader(entry.key, entry.value)
                        }
                    }
                }
                //是否有请求来源
                val containerId = MMKVUtils.getString("DebugHeaderContainer", "dev")
                // The value read with default "dev" is added only when it is not blank.
                if (!containerId.isNullOrBlank()) {
                    builder.addHeader("container", containerId)
                }
            }
            request = builder.build()
        }
        val requestBody = request.body
        val charset: Charset? = Charset.forName("UTF-8")
        val requestParams: String?
        if (requestBody != null) {
            // The body is copied into a separate Buffer only to get its text for the log; the
            // request sent below keeps the original body object.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            // The charset parameter of Content-Type wins, with UTF-8 as the fallback.
            val contentCharset = contentType?.charset(charset!!) ?: charset
            requestParams = contentCharset?.let { buffer.readString(it) }
        } else {
            requestParams = ""
        }
        val response = chain.proceed(request)
        val responseBody = response.body
        val responseType = responseBody?.contentType()?.type?.lowercase(Locale.getDefault())
        // Multipart responses and URLs ending in upload.json get a short placeholder entry instead
        // of the full dump.
        if ("multipart" == responseType || request.url.toString().endsWith("upload.json", false)) {
            DebugLog.addHttpLog(request.url.toString(), "收到文件")
        } else {
            //加入日志列表显示
            DebugLog.addHttpLog(
                request.url.toString(),
                "发送请求" + "---------------------->\n" +
                        "method：" + request.method + "\n" +
                        "headers:\n" + request.headers +
                        "requestBody：" + requestParams + " \n\n" +
                        "------------->收到响应\n" + "responseBody：\n" + getResponseBodyString(response)
            )
        }
        return response
    }

    private fun getResponseBodyString(response: Response): String {
        // Responses on other URLs log only Response.toString(), meaning protocol, code, message
        // and URL, not the body.
        if (!NetWorkDecryUtils.isPortNeedDecry(response.request.url)) {
            return response.toString()
        }
        if (response.isSuccessful) {
            val responseBody = response.body
            if (responseBody != null) {
                try {
                    val source = responseBody.source()
                    // request(Long.MAX_VALUE) buffers the whole body, and reading a clone leaves
                    // those bytes in place for whoever reads the returned response.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer
                    val charset: Charset? = Charset.forName("UTF-8")
                    val contentType = responseBody.contentType()
                    val resCharset = contentType?.charset(charset) ?: charset
                    val clone = buffer.clone()
                    val reslut = clone.readString(resCharset!!)
                    return ResponseRevertUtils.buildResponseBody(reslut)
                } catch (e: Exception) {
                    return "解密异常====》$e"
                }
            } else {
                return "响应体为空"
            }
        } else {
            // A non-2xx response logs the failure text followed by its code, such as 404.
            return "请求失败" + response.code
        }
    }
}
