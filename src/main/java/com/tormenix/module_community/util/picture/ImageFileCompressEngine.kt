/*
 * Compresses images the picture selector hands over, using Luban, and writes the output to the
 * shared image cache directory with generated "CMP_" file names.
 */
package com.tormenix.module_community.util.picture

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.tormenix.common.pictureselector.FileUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Image file compression
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // In Luban, ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(context).load(source).setTargetDir(FileUtils.getImageCacheDir(context)).ignoreBy(
            100
        ).setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            // Keeps the source's extension, e.g. "/x/photo.png" gives ".png". A path with no dot
            // gets ".jpg", so the new name is the generated "CMP_" name plus that suffix.
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(index: Int, compressFile: File?) {
            }

            override fun onError(index: Int, e: Throwable?) {
            }

        }).launch()
    }
}
