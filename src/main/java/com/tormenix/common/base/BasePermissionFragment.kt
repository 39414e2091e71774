/*
 * Brings the permission flow into a fragment, making every permission request against the host
 * activity from requireActivity. onActivityResult maps resultCode to picSelect and runs the same
 * verify steps as handlerPermission, and the callback feeds permissionResult, which shows a dialog
 * through initDialog when doApply is true. permissionIsOk opens the picture chooser for types 4
 * and 5 with the source and clip type from an overridable hook. picSelect is kept across onResume,
 * where a recheck can close and clear permissionDialog.
 */
package com.tormenix.common.base

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.module.base.BaseViewDataFragment

abstract class BasePermissionFragment<M : ViewModel> : BaseViewDataFragment<M>() {

    /**
     * Stays -1 unless the last result mapped to 4 or 5.
     */
    private var picSelect: Int = -1;

    var permissionDialog: PermissionDialog? = null
    /**
     * The reference is cleared whenever permissionIsOpen is true, even if the dialog was not
     * visible.
     */
    fun dialogDismiss(permissionIsOpen: Boolean) {
        if (permissionIsOpen) {
            permissionDialog?.run {
                if (isVisible) dismissDialog()
            }
            permissionDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (picSelect == 4 || picSelect == 5) {
            dialogDismiss(Optimization4Function.checkCameraOrPhoto(picSelect))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 1001 maps to 4 and 1002 to 5; for example 1003 gives -1.
        picSelect = when (resultCode) {
            1001 -> {
                4
            }
            1002 -> {
                5
            }
            else -> {
                -1
            }
        }
        // Repeats handlerPermission's steps inline, so changes to the request flow must be made in
        // both places.
        if (Optimization4Function.verifyPermissionType(picSelect)) {
            Optimization4Function.verifyPermission(
                requireActivity(),
                picSelect
            ) { type, isOk, doApply ->
                permissionResult(type, isOk == true, doApply)
            }
        }
    }

    fun handlerPermission(permissionType: Int) {
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while attached.
            Optimization4Function.verifyPermission(
                requireActivity(),
                permissionType
            ) { type, isOk, doApply ->
                permissionResult(type, isOk == true, doApply)
            }
        }
    }

    /**
     * Only doApply decides anything here; reacting to a grant is left to overrides.
     */
    open fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        if (doApply == true) {
            Optimization4Function.getPermissionInfo(permissionType)
                ?.run { initDialog(this) }
        }
    }

    /**
     * Returns nothing and ignores any type other than 4 or 5; subclasses may override it.
     */
    protected open fun permissionIsOk(permissionType: Int) {
        if (permissionType != 4 && permissionType != 5) return
        with(getSelectAndClipTypeForPictureAfterPermission()) {
            PictureChooseUtils.choosePhoto(requireActivity(),first, permissionType,second)
        }
    }

    /**
     * 相机或相册权限通过后打开图片选择时使用的来源和裁剪类型
     */
    protected open fun getSelectAndClipTypeForPictureAfterPermission(): Pair<PictureChooseUtils.Source, Int> {
        // Default is the Head source with clip type 1.
        return PictureChooseUtils.Source.Head to 1
    }

    /**
     * Receives the info for a type when the callback reports doApply; store the dialog in
     * permissionDialog if dialogDismiss should be able to close it.
     */
    protected abstract fun initDialog(permissionBean: PermissionBean)

}
