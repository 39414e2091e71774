/*
 * Helpers for screenshots: converting dp to pixels by screen density, writing a bitmap as a PNG
 * into the app cache and reporting the outcome through IScreenShotCallBack, and deleting a file.
 */
package com.tormenix.common.screenshot.utils

import android.content.Context
import android.graphics.Bitmap
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import java.io.File
import java.io.FileOutputStream

fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Without its own JVM name, this extension would compile to the same static signature as the
 * two-argument function above.
 */
@JvmName("contextDip2px")
fun Context.dip2px(dpValue: Float): Int = dip2px(this, dpValue)

/**
 * 把位图存为 png 到缓存目录 screenshot/ 下, 回调位图和文件路径; 写入失败回调 null
 */
fun savingBitmapIntoFile(context: Context, bitmap: Bitmap?, callBack: IScreenShotCallBack?) {
    if (bitmap == null) {
        callBack?.onResult(null)
        return
    }
    try {
        val dir = File(context.cacheDir, "screenshot").apply { mkdirs() }
        val file = File(dir, "screenshot_${System.currentTimeMillis()}.png")
        // use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        callBack?.onResult(ScreenBitmap(bitmap, file.absolutePath))
    } catch (e: Exception) {
        e.printStackTrace()
        callBack?.onResult(null)
    }
}

/**
 * A null or missing file gives false without trying to delete it.
 */
fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()
