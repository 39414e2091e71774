/*
 * Runs the shared permission flow for a view-data activity and adds a Bluetooth path.
 * onActivityResult maps resultCode to picSelect and calls handlerPermission, whose
 * verifyPermission callback feeds permissionResult; that shows a dialog through initDialog when
 * doApply is true. checkBleIsUsable enters the same flow with the type from
 * blueToothPermissionType, or goes straight to the state check when that type is already allowed.
 * dialogDismiss can also run the Bluetooth state check after closing a visible dialog.
 */
package com.tormenix.common.base

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.module.base.BaseViewDataActivity

abstract class BasePermissionActivity<M : ViewModel> : BaseViewDataActivity<M>() {

    /**
     * Stays -1 unless the last result mapped to 4 or 5.
     */
    private var picSelect: Int = -1;

    var permissionDialog: PermissionDialog? = null
    /**
     * When permissionIsOpen is true, a visible dialog is dismissed and checkBlueToothState runs on
     * checkBleState if one is given; a hidden dialog is dropped without that check, and the field
     * is cleared in both cases.
     */
    fun dialogDismiss(permissionIsOpen: Boolean, checkBleState: Activity? = null) {
        if (permissionIsOpen) {
            permissionDialog?.run {
                if (isVisible) {
                    dismissDialog()
                    checkBleState?.run {
                        Optimization4Function.checkBlueToothState(this)
                    }
                }
            }
            permissionDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (picSelect == 4 || picSelect == 5) {
            // No activity is passed here, so returning to the screen never triggers the Bluetooth
            // state check.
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

    /**
     * If checkPermissionIsOk passes for the Bluetooth type, the state check runs at once;
     * otherwise the type goes through handlerPermission and may end in initDialog.
     */
    fun checkBleIsUsable() {
        Optimization4Function.blueToothPermissionType().run {
            if (Optimization4Function.checkPermissionIsOk(this@BasePermissionActivity, this)) {
                Optimization4Function.checkBlueToothState(this@BasePermissionActivity)
            } else {
                handlerPermission(this)
            }
        }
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
     * Only doApply decides anything here; isOK reaches overrides for them to act on.
     */
    open fun permissionResult(permissionType: Int, isOK: Boolean, doApply: Boolean?) {
        if (doApply == true) {
            Optimization4Function.getPermissionInfo(permissionType)
                ?.run { initDialog(this) }
        }
    }

    /**
     * For 4 or 5 only selectType is given, so source and clip fall back to choosePhoto's defaults.
     */
    fun permissionIsOk(permissionType: Int) {
        if (permissionType != 4 && permissionType != 5) return
        PictureChooseUtils.choosePhoto(
            this@BasePermissionActivity,
            selectType = permissionType
        )
    }

    protected abstract fun initDialog(permissionBean: PermissionBean)
}
