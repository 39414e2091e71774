/*
 * Starts picture selection through PictureSelector with request code 21, from an activity or a
 * fragment, with a choice of crop mode and crop size. It also builds a camera-or-album dialog. The
 * dialog and the permission callback live in this object and are shared by every caller, so
 * setChoosePicClick must run before a dialog item is picked for a failed check to reach the
 * caller.
 */
package com.tormenix.common.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import com.tormenix.common.R
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.pictureselector.PictureSelectDialog
import com.tormenix.common.pictureselector.PictureSelectUtils
import com.tormenix.common.pictureselector.PictureSelector

object PictureChooseUtils {

    /**
     * Replaced on each selectPicture call; only the latest dialog is kept.
     */
    private var mSelectPictureDialog: PictureSelectDialog? = null
    /**
     * Stays set until it is replaced; while it is null, a failed check in the dialog does nothing.
     */
    private var mChoosePicClick: ChoosePicClick? = null

    fun choosePhoto(
        activity: Activity,
        source: Source = Source.Head,
        selectType: Int = 0,
        clipType: Int = 1 //使用默认剪切模式
    ) {
        // The leading true, clipType, source and selectType are passed on unchanged; clipType 1 is
        // the default crop mode.
        PictureSelector.create(activity, 21)
            .selectPicture(true, clipType, source, selectType)
    }

    fun choosePhoto(
        fragment: Fragment,
        source: Source = Source.Head,
        selectType: Int = 0,
        clipType: Int = 1 //使用默认剪切模式
    ) {
        // Fragment counterpart of the activity overload, using the same request code 21 and the
        // same arguments.
        PictureSelector.create(fragment, 21)
            .selectPicture(true, clipType, source, selectType)
    }

    fun choosePhotoWithCropFree(
        activity: Activity,
        source: Source = Source.Head,
        selectType: Int = 0
    ) {
        // 剪切模式 2
        PictureSelector.create(activity, 21)
            .selectPicture(true, 2, source, selectType)
    }

    /**
     * 选择图片，可指定剪切模式、剪切尺寸与比例
     * @param activity
     * @param source
     * @param selectType
     * @param clipType 剪切模式
     */
    fun choosePhotoFullParams(
        activity: Activity,
        source: Source = Source.Head,
        selectType: Int = 0,
        clipType: Int = 1,
        cropWidth: Int = 0,
        cropHeight: Int = 0,
        ratioWidth: Int = 0,
        ratioHeight: Int = 0,
        freeStyleEnable: Boolean = true
    ) {
        // Crop size and ratio, 0 by default, and freeStyleEnable are passed through unchanged;
        // PictureSelector decides what they mean.
        PictureSelector.create(activity, 21)
            .selectPicture(
                true,
                cropWidth,
                cropHeight,
                ratioWidth,
                ratioHeight,
                clipType,
                source,
                selectType,
                freeStyleEnable
            )
    }

    fun selectPicture(activity: Activity) {
        mSelectPictureDialog = PictureSelectDialog(activity, R.style.ActionSheetDialogStyle, 0)
        // Item 1 opens the camera and item 2 the album, each only after
        // Optimization4Function.checkCameraOrPhoto passes. When the check fails, the callback gets
        // the item number and no picker opens, and any other item number does nothing.
        mSelectPictureDialog!!.setOnItemClickListener { i ->
            when (i) {
                1 -> {//拍照
                    if (!Optimization4Function.checkCameraOrPhoto(4)) {
                        if (mChoosePicClick != null) mChoosePicClick!!.permissionAndDialog(i)
                        return@setOnItemClickListener
                    }
                    PictureSelectUtils.getByCamera(activity)
                }
                2 -> {//相册
                    if (!Optimization4Function.checkCameraOrPhoto(5)) {
                        if (mChoosePicClick != null) mChoosePicClick!!.permissionAndDialog(i)
                        return@setOnItemClickListener
                    }
                    PictureSelectUtils.getByAlbum(activity)
                }
            }
        }
    }

    fun setChoosePicClick(choosePicClick: ChoosePicClick) {
        this.mChoosePicClick = choosePicClick
    }

    /**
     * i carries the numeric code of each source, 1 or 2.
     */
    enum class Source(val i: Int) {
        Head(1),
        Picture(2),
    }

    /**
     * Receives the dialog item (1 for camera, 2 for album) whose check failed, leaving the
     * follow-up to the caller.
     */
    interface ChoosePicClick {
        fun permissionAndDialog(type: Int)
    }
}
