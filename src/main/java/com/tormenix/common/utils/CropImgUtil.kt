/*
 * Builds a uCrop request that writes into a new file named by timestamp under the external
 * pictures directory, then launches it in CropImageActivity with request code UCrop.REQUEST_CROP.
 * Both functions configure uCrop the same way. cropPhoto returns the output file so the caller can
 * read it after the result arrives. gotoCropPhoto returns nothing and also lets the caller turn
 * off free-style cropping.
 */
package com.tormenix.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.activity.CropImageActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException

object CropImgUtil {

    /**
     * createNewFile throws IOException if the output file cannot be created.
     */
    @Throws(IOException::class)
    fun cropPhoto(
        activity: Activity,
        inputUri: Uri,
        width: Float = 1f,
        height: Float = 1f,
        isOval: Boolean = true
    ): File {
        val sourcePath = PathUtils.getExternalPicturesPath()
        // Naming the file by current milliseconds gives each call its own file, unless two calls
        // fall in the same millisecond.
        val outputImage = File(sourcePath, "${TimeUtils.getNowMills()}.jpg")
        if (!outputImage.exists()) outputImage.createNewFile()
        val outputUri = Uri.fromFile(outputImage)
        val uCrop = UCrop.of(inputUri, outputUri)

        // Caps the result size at the screen dimensions, so a larger source is scaled down.
        uCrop.withMaxResultSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        val options = UCrop.Options()

        options.setCompressionFormat(Bitmap.CompressFormat.PNG)// 设置压缩后的图片格式 .PNG .JPEG .WEBP
        options.setCompressionQuality(100)// 设置压缩后的图片质量(0-100)
        options.setHideBottomControls(true)// 是否隐藏底部控制栏
        options.setFreeStyleCropEnabled(true)// 是否允许自由调整裁剪框
        options.setShowCropGrid(true) // 是否显示网格线
        options.setCircleDimmedLayer(isOval)// 设置圆形蒙版
        options.setShowCropFrame(true)// 是否显示裁剪框
        options.setCropFrameStrokeWidth(0)// 设置裁剪框线条宽度
        options.setCropGridStrokeWidth(0)// 设置裁剪网格线条宽度
        options.setMaxScaleMultiplier(3f)// 设置最大缩放比例
        uCrop.withOptions(options)
        // Width and height form a ratio, not a pixel size; the default 1f to 1f gives a square
        // crop.
        uCrop.withAspectRatio(width, height)

        val uCropIntent = uCrop.getIntent(activity)
        // Swapping the target class keeps uCrop's extras but opens CropImageActivity instead of
        // uCrop's own activity.
        uCropIntent.setClass(activity, CropImageActivity::class.java)
        // The result arrives in the activity's onActivityResult under UCrop.REQUEST_CROP.
        activity.startActivityForResult(uCropIntent, UCrop.REQUEST_CROP)
        // The file is returned before any cropping happens, so it stays empty until the crop
        // activity writes to it.
        return outputImage
    }

    fun gotoCropPhoto(
        activity: Activity,
        inputUri: Uri,
        width: Float = 1f,
        height: Float = 1f,
        isOval: Boolean = true,
        freeStyleCropEnabled: Boolean = true
    ) {
        val sourcePath = PathUtils.getExternalPicturesPath()
        val outputImage = File(sourcePath, "${TimeUtils.getNowMills()}.jpg")
        if (!outputImage.exists()) outputImage.createNewFile()
        val outputUri = Uri.fromFile(outputImage)
        val uCrop = UCrop.of(inputUri, outputUri)

        uCrop.withMaxResultSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        val options = UCrop.Options()

        options.setCompressionFormat(Bitmap.CompressFormat.PNG)// 设置压缩后的图片格式 .PNG .JPEG .WEBP
        options.setCompressionQuality(100)// 设置压缩后的图片质量(0-100)
        options.setHideBottomControls(true)// 是否隐藏底部控制栏
        // Unlike cropPhoto, free-style cropping is a parameter here, with a default of true.
        options.setFreeStyleCropEnabled(freeStyleCropEnabled)// 是否允许自由调整裁剪框
        options.setShowCropGrid(true) // 是否显示网格线
        options.setCircleDimmedLayer(isOval)// 设置圆形蒙版
        options.setShowCropFrame(true)// 是否显示裁剪框
        options.setCropFrameStrokeWidth(0)// 设置裁剪框线条宽度
        options.setCropGridStrokeWidth(0)// 设置裁剪网格线条宽度
        options.setMaxScaleMultiplier(3f)// 设置最大缩放比例
        uCrop.withOptions(options)
        uCrop.withAspectRatio(width, height)

        val uCropIntent = uCrop.getIntent(activity)
        uCropIntent.setClass(activity, CropImageActivity::class.java)
        activity.startActivityForResult(uCropIntent, UCrop.REQUEST_CROP)
    }
}
