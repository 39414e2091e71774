/*
 * Packs crop settings, source and selection type into extras for PictureSelectActivity and starts
 * it for a result. The private constructor is reached only through the create factories, so
 * exactly one of activity and fragment is set. The result returns to whichever of the two made the
 * call.
 */
package com.tormenix.common.pictureselector

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.tormenix.common.utils.PictureChooseUtils

/**
 * 选图入口: 打开 PictureSelectActivity, 结果以 PictureBean 放在 "picture_result" 里, 由发起的
 * Activity / Fragment 在 onActivityResult(requestCode) 中读取
 */
class PictureSelector private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val requestCode: Int
) {

    /**
     * Shorthand: crop size and ratio are passed as 0, and free-style cropping is on.
     */
    fun selectPicture(cropEnabled: Boolean, clipType: Int, source: PictureChooseUtils.Source, selectType: Int) {
        selectPicture(cropEnabled, 0, 0, 0, 0, clipType, source, selectType, true)
    }

    fun selectPicture(
        cropEnabled: Boolean,
        cropWidth: Int,
        cropHeight: Int,
        ratioWidth: Int,
        ratioHeight: Int,
        clipType: Int,
        source: PictureChooseUtils.Source,
        selectType: Int,
        freeStyleEnable: Boolean
    ) {
        // A fragment not attached to an activity makes requireActivity throw.
        val context = activity ?: fragment?.requireActivity() ?: return
        val intent = Intent(context, PictureSelectActivity::class.java)
            .putExtra(PictureSelectActivity.ENABLE_CROP, cropEnabled)
            .putExtra(PictureSelectActivity.CROP_WIDTH, cropWidth)
            .putExtra(PictureSelectActivity.CROP_HEIGHT, cropHeight)
            .putExtra(PictureSelectActivity.RATIO_WIDTH, ratioWidth)
            .putExtra(PictureSelectActivity.RATIO_HEIGHT, ratioHeight)
            .putExtra(PictureSelectActivity.CLIP_TYPE, clipType)
            .putExtra(PictureSelectActivity.SOURCE, source.i)
            .putExtra(PictureSelectActivity.SELECT_TYPE, selectType)
            .putExtra(PictureSelectActivity.FREE_STYLE, freeStyleEnable)
        // Started from the fragment, so the result reaches the fragment's onActivityResult with
        // requestCode.
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else context.startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * Extra key under which PictureSelectActivity returns its PictureBean.
         */
        const val PICTURE_RESULT = "picture_result"

        @JvmStatic
        fun create(activity: Activity, requestCode: Int) = PictureSelector(activity, null, requestCode)

        @JvmStatic
        fun create(fragment: Fragment, requestCode: Int) = PictureSelector(null, fragment, requestCode)
    }
}
