/*
 * Rewraps each network response body in DownloadFileResponseBody so download progress reaches the
 * callback. The request is sent unchanged, and progress is reported later, while the caller reads
 * the body, not inside intercept.
 */
package com.tormenix.database.custom

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DownloadFileInterceptor(
    private val downloadPath: String,
    private var callback: DownloadFileCallback
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse = chain.proceed(chain.request())
        // A response without a body keeps a null body, so no progress is reported for it.
        return originResponse.newBuilder()
            .body(originResponse.body?.let { DownloadFileResponseBody(it, downloadPath, callback) })
            .build()
    }
}
