package com.tormenix.module.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object ImageUtil {

    /**
     * Saves [bitmap] as [path]/[fileName] and has the media scanner index it, so it shows in the
     * gallery. Returns the file, or null when it could not be written. [recycle] frees the bitmap
     * afterwards.
     */
    fun save2Album(
        bitmap: Bitmap,
        path: String,
        fileName: String,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): File? {
        val file = File(path, fileName)
        if (!ImageUtils.save(bitmap, file, format, quality, recycle)) return null
        MediaScannerConnection.scanFile(Utils.getApp(), arrayOf(file.absolutePath), null, null)
        return file
    }

    /**
     * Draws [text] in black on white, 16 px high (one row of 16×16 dots), and returns the dots row
     * by row as "1" (ink) and "0", each row padded with "0" to whole bytes.
     */
    fun bitmapToBinary(text: String): String {
        val paint = Paint().apply { color = Color.BLACK; textSize = 16f; isAntiAlias = false }
        val width = Math.max(1, Math.ceil(paint.measureText(text).toDouble()).toInt())
        val bitmap = Bitmap.createBitmap(width, 16, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(text, 0f, 16f - paint.descent(), paint)
        val sb = StringBuilder()
        val rowBits = (width + 7) / 8 * 8
        for (y in 0 until 16) {
            for (x in 0 until rowBits) {
                val ink = x < width && Color.red(bitmap.getPixel(x, y)) < 128
                sb.append(if (ink) '1' else '0')
            }
        }
        bitmap.recycle()
        return sb.toString()
    }
}
