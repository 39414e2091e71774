/*
 * Uploads a local image file to a given URL with an HTTP PUT and reports the outcome through the
 * onSuccess and onError callbacks. uploadToS3 checks that the file exists and gets a media type
 * from its extension, then builds the request with the shared client. It enqueues the request
 * through Firebase Performance's OkHttp wrapper so the call is timed. A problem found before
 * enqueueing calls onError at once on the caller's thread; the network result arrives later on
 * OkHttp's dispatcher thread.
 */
package com.tormenix.foodscale.repository

import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class FoodPicUploadRepository {


    /**
     * Built on first use and then reused by every upload from this instance; callTimeout caps the
     * whole call, body upload included, on top of the per-phase 20-second limits.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .callTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }


    fun uploadToS3(
        s3Url: String,
        imagePath: String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The catch handles failures thrown while the request is built, such as a malformed URL
        // rejected by Request.Builder.url, and passes them to onError.
        try {
            val file = File(imagePath)
            if (!file.exists()) {
                LogUtils.d("uploadpic: file does not exist")
                onError(Exception("file does not exist"))
                return
            }

            // The type comes only from the extension: "photo.jpg" gives "image/jpeg", while a file
            // with no extension or an unknown one gives null and is refused.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val mediaType = mimeType?.toMediaTypeOrNull()
            if (mimeType == null || mediaType == null) {
                LogUtils.d("uploadpic: mediatype not exist")
                onError(Exception("mediaType does not exist"))
                return
            }

            // The body reads the file when OkHttp writes it, so the file must still exist when the
            // request is actually sent.
            val requestBody = file.asRequestBody(mediaType)

            val request = Request.Builder()
                .url(s3Url)
                .put(requestBody)
                // extra header
                .addHeader("Content-Type", mimeType)
                .build()

            LogUtils.d("uploadpic:" + mimeType)

            // enqueue returns immediately; OkHttp later calls exactly one of onFailure or
            // onResponse for this call.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.e("uploadpic:" + e.message)
                    onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response so its connection is released; any non-2xx status,
                    // for example 403, goes to onError with the code in the message.
                    response.use {
                        if (response.isSuccessful) {
                            LogUtils.d("uploadpic:" + response)
                            onSuccess()
                        } else {
                            LogUtils.e("uploadpic:" + response.code)
                            onError(Exception("error code:" + response.code))
                        }
                    }
                }
            })
        } catch (e: Exception) {
            LogUtils.e("uploadpic:" + e.message)
            onError(e)
        }
    }
}
