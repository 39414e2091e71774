/*
 * Resolves the image cache folder, preferring the external app cache and falling back to the
 * internal cache when none exists.
 */
package com.tormenix.common.pictureselector

import android.content.Context
import java.io.File

object FileUtils {
    /**
     * 图片缓存目录 (压缩、剪切后的图片), 不存在时创建
     */
    @JvmStatic
    fun getImageCacheDir(context: Context): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "image")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
