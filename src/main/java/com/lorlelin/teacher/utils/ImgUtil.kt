/*
 * Saves a bitmap as a full-quality JPEG in the app's external pictures folder and returns its
 * absolute path through a suspend call. The work runs inside the suspendCancellableCoroutine
 * block, so it happens on the caller's thread before the function suspends, and the caller's
 * dispatcher decides where the file I/O runs.
 */
package com.lorlelin.teacher.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object ImgUtil {
    /**
     * 保存图片，返回该图片本地路径
     */
    @Throws(IOException::class)
    suspend fun saveBitmap(bitmap: Bitmap): String {
        return suspendCancellableCoroutine { continuation ->
            val fileName = "${TimeUtils.getNowMills()}.jpg"
            val file =
                File(PathUtils.getExternalAppPicturesPath(), fileName)
            LogUtils.v("saveImage. filepath: " + file.absolutePath)
            var outStream: FileOutputStream? = null
            try {
                outStream = FileOutputStream(file)
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
                    continuation.resume(file.absolutePath)
                } else {
                    continuation.resumeWithException(IOException("Bitmap compression failed"))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            } finally {
                outStream?.close()
            }
        }
    }
}
