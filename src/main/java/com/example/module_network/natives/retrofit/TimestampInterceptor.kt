/*
 * Keeps a server clock estimate by adding the full round trip, measured with the monotonic
 * elapsedRealtime clock, to the response's timestamp header. For example, a header of 1000000 and
 * a 300 ms call give 1000300. A missing header is ignored; a non-numeric one throws inside the try
 * and is printed.
 */
package com.example.module_network.natives.retrofit

import android.os.SystemClock
import com.example.module_network.utils.RemoteServerTimeUtil
import okhttp3.Interceptor
import okhttp3.Response

class TimestampInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = SystemClock.elapsedRealtime()
        val response = chain.proceed(request)
        try {

            val header = response.headers["timestamp"]
            if (header != null) {
                val serverTime = header.toLong()
                val diffTime = SystemClock.elapsedRealtime() - startTime
                RemoteServerTimeUtil.updateRemoteTime(serverTime + diffTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
