package com.tormenix.module.utils

import android.graphics.Bitmap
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
}
