/*
 * Runs a permission check after an activity result and, once the check passes, opens picture
 * selection; otherwise it asks the subclass to show a dialog. onActivityResult turns resultCode
 * into picSelect and calls handlerPermission. handlerPermission asks
 * Optimization4Function.verifyPermission, whose callback feeds permissionResult. permissionResult
 * stops early when the grant is reported and permissionIsOk handled the type; when doApply is true
 * it builds a PermissionBean and passes it to initDialog. picSelect is kept across onResume, where
 * a recheck through checkCameraOrPhoto can close and clear permissionDialog.
 */
package com.tormenix.common.base

import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.base.BaseViewModel

abstract class BasePermission2Activity<T : ViewBinding, M : BaseViewModel> :
    BaseActivity<T, M>() {

    /**
     * Holds the last type mapped in onActivityResult, -1 until then or after any unmapped result,
     * so onResume only rechecks types 4 and 5.
     */
    private var picSelect: Int = -1;

    var permissionDialog: PermissionDialog? = null
    /**
     * Does nothing unless passed true; the dialog is dismissed only if visible, but the field is
     * cleared in both cases.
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
        // For example, resultCode 1001 gives 4, 1002 gives 5 and 1003 gives -1, and each is then
        // passed to handlerPermission.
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
        handlerPermission(picSelect)
    }

    fun handlerPermission(permissionType: Int) {
        // When verifyPermissionType rejects a type, no request is made and no callback fires.
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            // The nullable isOk is narrowed so only an explicit true counts as granted, while
            // doApply is passed on unchanged.
            Optimization4Function.verifyPermission(
                this,
                permissionType
            ) { type, isOk, doApply ->
                permissionResult(type, isOk == true, doApply)
            }
        }
    }

    fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        // Returns only if the grant is reported and permissionIsOk handled the type; a granted
        // type other than 4 or 5 still reaches the doApply check.
        if (isOk && permissionIsOk(permissionType)) return
        if (doApply == true) {
            Optimization4Function.getPermissionInfo(permissionType)
                ?.run { initDialog(this) }
        }
    }

    /**
     * For 4 or 5 it opens the chooser with the pair from the hook below and returns true; any
     * other type returns false and does nothing.
     */
    open fun permissionIsOk(permissionType: Int): Boolean {
        if (permissionType != 4 && permissionType != 5) return false
        with(getSelectAndClipTypeForPictureAfterPermission()) {
            PictureChooseUtils.choosePhoto(this@BasePermission2Activity, first, permissionType, second)
        }
        return true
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
