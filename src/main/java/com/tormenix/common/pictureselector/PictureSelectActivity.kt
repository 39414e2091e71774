/*
 * Acts as a relay between its caller and the camera or album. It starts the request through
 * PictureSelectUtils, receives the answer in onActivityResult, turns it into a file path and
 * returns that to its own caller before finishing.
 */
package com.tormenix.common.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tormenix.common.R

/**
 * 透明的取图页: selectType 4 直接拍照, 5 直接相册, 其它先弹出选择方式; 取到图片后以 PictureBean
 * ("picture_result") 返回, 取消则 RESULT_CANCELED. 剪切参数随 Intent 带入, 这里不做剪切, 返回原图.
 */
class PictureSelectActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the camera or album request is already running, so it is not started
        // twice; its result still arrives in onActivityResult.
        if (savedInstanceState != null) return
        when (intent.getIntExtra(SELECT_TYPE, 0)) {
            4 -> PictureSelectUtils.getByCamera(this)
            5 -> PictureSelectUtils.getByAlbum(this)
            else -> PictureSelectDialog(this, R.style.ActionSheetDialogStyle, 0).apply {
                setOnCancelListener { finish() }
            }.setOnItemClickListener { position ->
                if (position == 1) PictureSelectUtils.getByCamera(this) else PictureSelectUtils.getByAlbum(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null for a cancelled pick, an unknown request code or a missing camera file; each of
        // these ends as RESULT_CANCELED.
        val path = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data)
        if (path == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(PictureSelector.PICTURE_RESULT, PictureBean(path)))
        }
        finish()
    }

    companion object {
        const val ENABLE_CROP = "enable_crop"
        const val CROP_WIDTH = "crop_width"
        const val CROP_HEIGHT = "crop_height"
        const val RATIO_WIDTH = "ratio_width"
        const val RATIO_HEIGHT = "ratio_height"
        const val CLIP_TYPE = "clip_type"
        const val SOURCE = "source"
        const val SELECT_TYPE = "select_type"
        const val FREE_STYLE = "free_style"
    }
}
