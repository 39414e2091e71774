/*
 * Turns a view into a bitmap and writes a bitmap as a JPEG into the app's external pictures
 * folder, returning the file path.
 */
package com.tormenix.module_running_machine.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片分享工具类
 */
object ShareImageUtil {
    fun getBitmapByView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        // 测量宽高
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // UNSPECIFIED specs let the view take its own wanted size, and laying it out at the origin
        // applies that size so the drawing cache has content. createBitmap then copies the cache.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return Bitmap.createBitmap(view.drawingCache)
    }

    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap, context: Context, timestamp: Long): String? {
        val path: String?
        val photoName = "${timestamp.toString()}.JPG"
        // Returns null without writing anything when external storage is not mounted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.getPath();
            val photo = File(path, photoName);

            if (!photo.exists()) {
                //防止第一次调用文件夹还未创建
                photo.parentFile?.mkdirs()
                photo.createNewFile();
            }
            // A file with the same timestamp name is overwritten. The finally block closes the
            // stream even when compress throws, and any IOException reaches the caller.
            val fos = FileOutputStream(photo);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Asks the media scanner to index the new image so it shows up in galleries.
            context.sendBroadcast(
                Intent(
                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.fromFile(photo)
                )
            )
            return photo.absolutePath
        }
        return null
    }
}
