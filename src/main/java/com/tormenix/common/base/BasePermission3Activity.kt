/*
 * Runs the same permission flow as the other base activities, here on a plain AppCompatActivity.
 * onActivityResult maps resultCode to picSelect and calls handlerPermission, whose
 * verifyPermission callback feeds permissionResult. The base permissionResult only builds a dialog
 * through initDialog when doApply is true, and opening the picture chooser is left to
 * permissionIsOk. onResume rechecks types 4 and 5 and clears permissionDialog when that check
 * passes.
 */
package com.tormenix.common.base

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.PictureChooseUtils

abstract class BasePermission3Activity : AppCompatActivity() {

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
        // resultCode 1001 maps to 4 and 1002 to 5; every other code maps to -1.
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
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(
                this,
                permissionType
            ) { type, isOk, doApply ->
                permissionResult(type, isOk == true, doApply)
            }
        }
    }

    /**
     * The base version reads only doApply, so reacting to a grant is left to overrides.
     */
    open fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        if (doApply == true) {
            Optimization4Function.getPermissionInfo(permissionType)
                ?.run { initDialog(this) }
        }
    }

    /**
     * Returns nothing; for 4 or 5 it passes only selectType, so source and clip come from
     * choosePhoto's defaults, and other types are ignored.
     */
    fun permissionIsOk(permissionType: Int) {
        if (permissionType != 4 && permissionType != 5) return
        PictureChooseUtils.choosePhoto(this@BasePermission3Activity, selectType = permissionType)
    }

    protected abstract fun initDialog(permissionBean: PermissionBean)
}
