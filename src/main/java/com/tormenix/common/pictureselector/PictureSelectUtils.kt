/*
 * Starts the album or camera request for a result and turns the reply into the path of a file in
 * the image cache folder. getByCamera records its target file in cameraFile before launching, and
 * onActivityResult reads it back for GET_BY_CAMERA. Album replies are copied into the cache by
 * copyToCache.
 */
package com.tormenix.common.pictureselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * 拍照 / 相册取图, 以及把返回的图片落成缓存目录里的文件路径
 */
object PictureSelectUtils {

    /**
     * Request codes that onActivityResult matches against; any other code yields null.
     */
    const val GET_BY_ALBUM = 0x11
    const val GET_BY_CAMERA = 0x12

    /** 拍照输出文件, 拍照返回后从这里取 */
    private var cameraFile: File? = null

    @JvmStatic
    fun getByAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, GET_BY_ALBUM)
    }

    @JvmStatic
    fun getByCamera(activity: Activity) {
        // The name carries a timestamp, so each shot gets its own file.
        val file = File(FileUtils.getImageCacheDir(activity), "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority must match a FileProvider declared as packageName + ".fileProvider";
        // getUriForFile fails otherwise.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, GET_BY_CAMERA)
    }

    /**
     * 取图结果的文件路径; 相册返回的内容 Uri 先复制到缓存目录. 不是取图请求或取消时为 null
     */
    @JvmStatic
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) return null
        return when (requestCode) {
            // The camera returns no data here; the result is the prepared file, and only if the
            // camera actually wrote it.
            GET_BY_CAMERA -> cameraFile?.takeIf { it.exists() }?.absolutePath
            GET_BY_ALBUM -> data?.data?.let { copyToCache(context, it) }
            else -> null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // A file URI already names a readable path, so it is returned without copying.
        if (uri.scheme == "file") return uri.path
        val file = File(FileUtils.getImageCacheDir(context), "album_${System.currentTimeMillis()}.jpg")
        // A provider that yields no stream gives null.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }
}
