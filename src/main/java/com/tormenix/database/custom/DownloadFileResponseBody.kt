/*
 * Wraps an OkHttp response body so each read from it reports download progress to a
 * DownloadFileCallback. Length and content type are taken from the wrapped body. source() builds
 * one buffered ForwardingSource on first use and returns that same instance afterwards, so its
 * byte counter covers the whole read. Bytes pass straight through to the reader's sink; on disk,
 * the code only creates the file at downloadPath if it is missing and reads its length.
 */
package com.tormenix.database.custom

import com.blankj.utilcode.util.FileUtils
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadFileResponseBody(
    private val responseBody: ResponseBody,
    private val downloadPath: String,
    private val callback: DownloadFileCallback
) : ResponseBody() {

    /**
     * Cached by source() so that every caller shares one stream and one running byte count.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            val file = FileUtils.getFileByPath(downloadPath)

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // At end of stream super.read returns -1, which adds nothing to the total and
                // skips the callback below.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                if (bytesRead != -1L) {
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    val nowFileLength = file.length()
                    // Example: contentLength 1000, an existing 200-byte file, and 300 bytes read
                    // so far give onProgress(1200 - 300 = 900, 200).
                    val totalLength = nowFileLength + responseBody.contentLength()
                    // 以剩余字节数和本地文件当前大小回调进度
                    callback.onProgress(totalLength - totalBytesRead, nowFileLength)
                }
                return bytesRead
            }
        }
    }
}
